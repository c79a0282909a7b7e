/*
 * Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView), with only the
 * members this app calls. It takes its place in layouts as an empty view and never loads an ad,
 * so its listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void resume() {
	}

	public void destroy() {
		adListener = null;
	}
}
