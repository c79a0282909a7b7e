/*
 * Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener). The app
 * overrides these callbacks; no ad ever loads here, so the stand-ins never call them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
