// Plain stand-in for the Google Mobile Ads service: loading uses no network and always succeeds,
// and showing only logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;

	/**
	 * Ignores the context, which the real class uses to load and show ads.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	// onAdLoaded is posted to the main thread, so a listener set after loadAd still gets it.
	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
