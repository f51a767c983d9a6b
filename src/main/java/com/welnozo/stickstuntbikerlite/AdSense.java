/*
 * Static ad holder; show and hide have empty bodies, so calls do nothing.
 */
package com.welnozo.stickstuntbikerlite;

import com.google.ads.AdView;

public class AdSense {

	public static AdView adView;

	public static void show() {
	}

	public static void hide() {
	}
}
