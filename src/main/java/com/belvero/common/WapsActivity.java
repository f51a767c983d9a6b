/*
 * Offer-wall screen built in code: a vertical layout holding a button and a points line. Each
 * onResume asks AppConnect for the balance with this activity as the callback. The callbacks store
 * the text in displayPointsText and hand a PointsRunnable, built with this activity, to the UI
 * thread. The package-private static helpers give such helpers access to the view, the last total,
 * a toast and the move to StickStuntBiker.
 */
package com.belvero.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;
import com.welnozo.stickstuntbikerlite.StickStuntBiker;

/**
 * Offer wall: a button opens the offer list, and a line shows the points that the offer SDK
 * reports.
 */
public class WapsActivity extends Activity implements UpdatePointsNotifier {
	private TextView pointsTextView;
	private int pointTotal;
	/**
	 * Written before runOnUiThread is called, so a runnable posted after it sees this text; a
	 * later callback overwrites it.
	 */
	String displayPointsText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button offers = new Button(this);
		offers.setText("免费赚积分");
		offers.setOnClickListener(new OffersClickListener(this));
		layout.addView(offers);
		pointsTextView = new TextView(this);
		layout.addView(pointsTextView);
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asked on every resume, so the balance refreshes when the user comes back from the offer
		// list.
		AppConnect.getInstance(this).getPoints(this);
	}

	// The SDK answers from its own thread, so the screen is updated on the UI thread.
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		this.pointTotal = pointTotal;
		displayPointsText = currencyName + ": " + pointTotal;
		runOnUiThread(new PointsRunnable(this));
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		// pointTotal is left alone, so getPoints still returns the last total that was reported.
		displayPointsText = error;
		runOnUiThread(new PointsRunnable(this));
	}

	static TextView getPointsView(WapsActivity activity) {
		return activity.pointsTextView;
	}

	static int getPoints(WapsActivity activity) {
		return activity.pointTotal;
	}

	static void onPointsEarned(WapsActivity activity) {
		Toast.makeText(activity, "积分已满50, 以后不再播放视频广告", Toast.LENGTH_LONG).show();
	}

	static void finishPointsGoal(WapsActivity activity) {
		activity.startActivity(new Intent(activity, StickStuntBiker.class));
		// Finishing after the start takes the offer wall off the back stack, so Back from the game
		// does not return here.
		activity.finish();
	}
}
