/*
 * Offers one static connectivity check that reads the system ConnectivityManager on each call and
 * keeps no state.
 */
package com.EvdaVel.FreeHDVideoDownloader.settingEvdaVel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SettingManagerEvdaVel {

	/**
	 * True when the device has a connected active network.
	 */
	public static boolean getOnline(Context mContext) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null means no active network, so that case counts as offline instead of throwing.
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		return mNetworkInfo != null && mNetworkInfo.isConnected();
	}
}
