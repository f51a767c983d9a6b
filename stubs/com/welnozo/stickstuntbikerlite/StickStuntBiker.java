// Stand-in for the game screen: the game's engine is not part of this project, so this Activity
// only marks where the splash screen and the offer wall lead.
package com.welnozo.stickstuntbikerlite;

import android.app.Activity;

public class StickStuntBiker extends Activity {
}
