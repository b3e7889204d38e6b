// Plain stand-in for the Google Mobile Ads service: no ads are fetched.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
