/*
 * A single Robolectric test drives WapsActivity through the stub SDK. The stub reports a balance
 * of 0 during setup, and clicking the button shows a toast. A callback from a background thread
 * shows only after the main looper idles, while a failure replaces the text at once. A total of 50
 * stores -1 under "times" in the default preferences and opens the game.
 */
package com.belvero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.stickstuntbikerlite.StickStuntBiker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WapsActivityTest {

	@Test
	public void pointsAreShownAndFiftySkipTheAd() throws Exception {
		WapsActivity activity = Robolectric.buildActivity(WapsActivity.class).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		TextView points = (TextView) layout.getChildAt(1);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The 0 comes from the stub getPoints, which answers during setup's onResume.
		assertEquals("积分: 0", points.getText().toString());

		layout.getChildAt(0).performClick();
		assertEquals("谢谢支持!", ShadowToast.getTextOfLatestToast());

		// A separate thread stands in for the SDK's own thread; join makes sure the callback has
		// posted its runnable before the looper idles.
		Thread sdk = new Thread(() -> activity.getUpdatePoints("积分", 49));
		sdk.start();
		sdk.join();
		// runOnUiThread from another thread only posts, so the text changes only once the looper
		// runs.
		ShadowLooper.idleMainLooper();
		assertEquals("积分: 49", points.getText().toString());
		// 49 is below the 50 threshold, so nothing is written to the preferences.
		assertFalse(prefs.contains("times"));

		// Called on the main thread, runOnUiThread runs the runnable at once, so no idle is needed
		// here or at 50.
		activity.getUpdatePointsFailed("网络错误");
		assertEquals("网络错误", points.getText().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.getUpdatePoints("积分", 50);
		assertEquals(-1, prefs.getInt("times", 0));
		assertEquals(StickStuntBiker.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
