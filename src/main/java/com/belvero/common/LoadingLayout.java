/*
 * Builds a row of a spinner and a text, then starts one Runnable on this view's message queue that
 * rewrites the text and posts itself again every period ms. Nothing in the class removes it, so
 * the ticking goes on as long as the view's queue runs it.
 */
package com.belvero.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading bar beside a text whose trailing dots advance ("", ".", "..", "...") every period
 * ms.
 */
public class LoadingLayout extends LinearLayout {
	private TextView loadingTextView;

	public LoadingLayout(Context context, final String text, final int period) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		addView(new ProgressBar(context));
		loadingTextView = new TextView(context);
		loadingTextView.setText(text);
		addView(loadingTextView);
		postDelayed(new Runnable() {
			// The count lives inside the Runnable, so each layout keeps its own cycle.
			private int dots = 0;

			@Override
			public void run() {
				// The count goes 1, 2, 3, 0, so the first tick after period ms shows one dot, the
				// third shows three, and the fourth shows the bare text again.
				dots = (dots + 1) % 4;
				loadingTextView.setText(text + "...".substring(0, dots));
				postDelayed(this, period);
			}
		}, period);
	}

	public TextView getLoadingTextView() {
		return loadingTextView;
	}
}
