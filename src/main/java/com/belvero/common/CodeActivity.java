/*
 * Shows a fullscreen splash screen that plays a video ad and then opens the game. onCreate sets up
 * analytics, update checks and push ads, then builds a vertical layout with a random belvero
 * background, a loading indicator and a video ad view, and requests an ad. Both adsListener
 * outcomes start StickStuntBiker and finish this activity. A Timer fires task on its own thread,
 * and task passes a message to backgroundHandler so the background swap runs on the UI thread.
 */
package com.belvero.common;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cooguo.advideo.VideoAdsListener;
import com.cooguo.advideo.VideoAdsView;
import com.welnozo.stickstuntbikerlite.StickStuntBiker;
import com.kuguo.ad.KuguoAdsManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Timer;
import java.util.TimerTask;

public class CodeActivity extends Activity {
	private LinearLayout layout;
	private VideoAdsView mVideo;
	private SharedPreferences prefs;
	private int times;
	private boolean isOfferWall = false;
	private Timer timer;

	/**
	 * Created as a field while the activity is constructed on the main thread, so it is bound to
	 * the main looper; that is how task's messages get the view change done on the UI thread.
	 */
	Handler backgroundHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// pick a random background image belvero1..belvero14
			int i = (int) (Math.random() * 15 + 1) % 15;
			// i is 1..15 before the modulo; 15 wraps to 0 and is bumped to 1, so belvero1 comes
			// up twice as often.
			if (i == 0) {
				i++;
			}
			// The name is resolved at run time, e.g. i = 3 gives drawable belvero3; a name with no
			// matching drawable yields 0.
			int icon = CodeActivity.this.getResources().getIdentifier(
					"belvero" + i, "drawable",
					CodeActivity.this.getPackageName());

			layout.setBackgroundResource(icon);
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		MobclickAgent.onError(this);
		UmengUpdateAgent.update(this);
		startPushAds();
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Same pick as backgroundHandler, so the screen has a background before the timer's first
		// tick.
		int i = (int) (Math.random() * 15 + 1) % 15;
		if (i == 0) {
			i++;
		}
		int icon = getResources().getIdentifier(
				"belvero" + i, "drawable", getPackageName());
		layout.setBackgroundResource(icon);
		layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		setContentView(layout);
		timer = new Timer();
		// First tick after 1000 ms, then every 5000 ms until onDestroy cancels the timer.
		timer.schedule(task, 1000, 5000);
		if (isOfferWall) {
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// times counts completed videos; -1 is what PointsRunnable stores once the points goal
			// is met, which sends the user straight to the game.
			times = prefs.getInt("times", 0);
			if (times == -1) {
				startGameActivity();
			}
			Button offerButton = new Button(this);
			offerButton.setText("积分去视频广告");
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			offerButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startOfferActivity();
				}

			});
			layout.addView(offerButton, lp);
		}
		LoadingLayout progressBar = new LoadingLayout(this, " 游戏在加载中", 1000);
		progressBar.getLoadingTextView().setTextSize(20);
		progressBar.getLoadingTextView().setTextColor(Color.BLACK);
		layout.addView(progressBar);
		mVideo = new VideoAdsView(this);
		mVideo.setVideoWidth(350);
		mVideo.setVideoAdsListener(adsListener);
		layout.addView(mVideo, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mVideo.requestVideoAd();
	}

	private void startPushAds() {
		KuguoAdsManager.getInstance().receivePushMessage(this, true);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer thread so no more messages reach backgroundHandler after the activity is
		// gone.
		timer.cancel();
		KuguoAdsManager.getInstance().recycle(this);
	}

	private void showToast(String text) {
		Toast.makeText(this, text, 2000).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	private void startOfferActivity() {
		Intent intent = new Intent(this, WapsActivity.class);
		startActivity(intent);
		finish();
	}

	private void startGameActivity() {
		Intent intent = new Intent(this, StickStuntBiker.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Whether the ad is watched or closed, the user goes on to the game; only a full play adds to
	 * times.
	 */
	VideoAdsListener adsListener = new VideoAdsListener() {

		@Override
		public void onStartPlay(int duration) {
		}

		@Override
		public void onPlayedCompleted() {// 视频播放完成
			if (isOfferWall) {
				// prefs and times are only set up in onCreate's isOfferWall branch, so this write
				// sits behind the same flag.
				prefs.edit().putInt("times", ++times).commit();// 积分+1
			}
			startGameActivity();
		}

		@Override
		public void onIgnorePlayback() {// 用户主动关闭
			// 不奖励
			startGameActivity();
		}
	};
	/**
	 * Runs on the Timer's thread and does no view work itself; handleMessage never reads arg1.
	 */
	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			Message msg = backgroundHandler.obtainMessage();
			msg.arg1 = 0;
			backgroundHandler.sendMessage(msg);
		}
	};
}
