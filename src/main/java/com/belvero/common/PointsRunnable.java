/*
 * Refreshes the activity's points label if it exists, and once points reach 50 records the goal as
 * "times" = -1 for CodeActivity.
 */
package com.belvero.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class PointsRunnable implements Runnable {
	final WapsActivity activity;

	PointsRunnable(WapsActivity wapsActivity) {
		activity = wapsActivity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void run() {

		if (WapsActivity.getPointsView(activity) != null) {
			WapsActivity.getPointsView(activity).setText(
					activity.displayPointsText);
		}

		// 49 points does nothing here; 50 or more triggers onPointsEarned, the stored flag and
		// finishPointsGoal, in that order.
		if (WapsActivity.getPoints(activity) >= 50) {
			WapsActivity.onPointsEarned(activity);
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(activity);
			prefs.edit().putInt("times", -1).commit();

			WapsActivity.finishPointsGoal(activity);
		}
	}
}
