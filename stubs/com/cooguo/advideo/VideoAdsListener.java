// Stand-in for the video ad SDK's listener: what VideoAdsView tells of the ad it plays.
package com.cooguo.advideo;

public interface VideoAdsListener {

	void onStartPlay(int duration);

	void onPlayedCompleted();

	void onIgnorePlayback();
}
