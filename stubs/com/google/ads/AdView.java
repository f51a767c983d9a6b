// Stand-in for the banner ad SDK's view: only its type is used, by AdSense.adView.
package com.google.ads;

/**
 * Google's com.google.ads.AdView is a layout View; this stub is a bare class with no Context
 * constructor.
 */
public class AdView {
}
