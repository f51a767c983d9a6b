// Stand-in for the update SDK: no update service here, so checking for an update does nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void update(Context context) {
	}
}
