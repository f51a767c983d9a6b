// Stand-in for the offer wall SDK: no offer server here, so showOffers opens nothing and the
// user's balance is always 0.
package com.waps;

import android.content.Context;

public class AppConnect {
	public static AppConnect getInstance(Context context) {
		return new AppConnect();
	}

	public void showOffers(Context context) {
	}

	/**
	 * The stub answers at once on the caller's thread, so from onResume the callback runs on the
	 * UI thread before getPoints returns; the SDK answers later from its own thread.
	 */
	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", 0);
	}
}
