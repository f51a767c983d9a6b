// Stand-in for the push ad SDK: no ad service here, so its calls do nothing.
package com.kuguo.ad;

import android.content.Context;

public class KuguoAdsManager {
	public static KuguoAdsManager getInstance() {
		return new KuguoAdsManager();
	}

	public void receivePushMessage(Context context, boolean show) {
	}

	public void recycle(Context context) {
	}
}
