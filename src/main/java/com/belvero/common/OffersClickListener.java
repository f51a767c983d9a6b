/*
 * Click handler that shows a short thank-you toast, then asks the AppConnect instance for the
 * given WapsActivity to show its offers.
 */
package com.belvero.common;

import android.view.View;
import android.widget.Toast;

import com.waps.AppConnect;

class OffersClickListener implements View.OnClickListener {
	final WapsActivity activity;

	OffersClickListener(WapsActivity wapsActivity) {
		activity = wapsActivity;
	}

	@Override
	public void onClick(View view) {
		// 点击按钮即可展示应用推荐列表
		Toast.makeText(activity, "谢谢支持!", Toast.LENGTH_SHORT)
				.show();
		AppConnect.getInstance(activity).showOffers(
				activity);
	}
}
