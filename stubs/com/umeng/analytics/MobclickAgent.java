// Stand-in for the analytics SDK: no analytics service here, so each call does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onError(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
