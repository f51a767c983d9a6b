// Stand-in for the video ad SDK's view: no ad server here, so it shows a plain box with a word on
// it and plays a pretend ad of a few seconds, which a tap skips.
package com.cooguo.advideo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class VideoAdsView extends TextView {
	private static final int SECONDS = 3;
	private VideoAdsListener listener;
	private boolean ended;

	public VideoAdsView(Context context) {
		super(context);
		setText("视频广告");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				end(false);
			}
		});
	}

	public void setVideoWidth(int width) {
		setWidth(width);
	}

	public void setVideoAdsListener(VideoAdsListener videoAdsListener) {
		listener = videoAdsListener;
	}

	public void requestVideoAd() {
		listener.onStartPlay(SECONDS);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				end(true);
			}
		}, SECONDS * 1000);
	}

	private void end(boolean completed) {
		if (ended) {
			return;
		}
		ended = true;
		if (completed) {
			listener.onPlayedCompleted();
		} else {
			listener.onIgnorePlayback();
		}
	}
}
