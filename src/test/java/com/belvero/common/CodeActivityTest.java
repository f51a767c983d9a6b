/*
 * Robolectric tests for CodeActivity, the splash screen. They check that the package's launch
 * intent resolves to it, and that its layout has a background and a LoadingLayout whose dots
 * follow the main looper's clock. They check that the game starts and the splash finishes when the
 * ad ends or the second child is clicked. The last test checks that destroying the splash leaves
 * none of the threads it started alive.
 */
package com.belvero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.stickstuntbikerlite.StickStuntBiker;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {
	private CodeActivity activity;

	private ViewGroup launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher entry points anywhere but CodeActivity.
		assertEquals(CodeActivity.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
		// The first child of the content frame is the view given to setContentView.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void assertGameStarted() {
		assertEquals(StickStuntBiker.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void splashShowsLoadingAndLeadsIntoGameWhenAdEnds() {
		ViewGroup layout = launch();
		assertNotNull(layout.getBackground());
		TextView text = ((LoadingLayout) layout.getChildAt(0)).getLoadingTextView();
		assertEquals(" 游戏在加载中", text.getText().toString());
		// Moves the paused main looper clock one second; a single dot means exactly one tick ran
		// by then.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(" 游戏在加载中.", text.getText().toString());
		// At one second the ad has not ended, so nothing has been started yet.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Eleven seconds in all, well past the stub video's three-second timer.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertGameStarted();
	}

	@Test
	public void destroyingTheSplashStopsItsTimer() throws Exception {
		// getAllStackTraces returns a new map each call, so removing from its key set below
		// touches no shared state.
		var before = Thread.getAllStackTraces().keySet();
		var controller = Robolectric.buildActivity(CodeActivity.class).setup();
		var started = Thread.getAllStackTraces().keySet();
		started.removeAll(before);
		controller.destroy();
		for (Thread thread : started) {
			// The join is capped at one second so a thread that never stops fails the test instead
			// of hanging it.
			thread.join(1000);
			assertFalse(thread.isAlive());
		}
	}

	@Test
	public void skippingTheAdLeadsIntoGame() {
		launch().getChildAt(1).performClick();
		assertGameStarted();
	}
}
