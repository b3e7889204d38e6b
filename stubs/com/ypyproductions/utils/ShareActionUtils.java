// Stand-in for the outside com.ypyproductions utils library (not served), written from its callers.
package com.ypyproductions.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareActionUtils {

	public static void goToUrl(Context mContext, String url) {
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
