/*
 * Base FragmentActivity that sets the window pixel format, keeps the soft keyboard hidden and
 * prepares an indeterminate progress dialog on creation. The back key is swallowed, so subclasses
 * must offer their own exit, such as showQuitDialog. That dialog's positive button chains into
 * showRâtëDialog, whose two buttons both call the onDestroyData hook and then finish.
 * showIntertestialAds builds an interstitial with the id from sedI(1) and shows it as soon as it
 * loads, but only when SettingManagerEvdaVel reports online.
 */
package com.EvdaVel.FreeHDVideoDownloader.dbEvdaVel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.EvdaVel.FreeHDVideoDownloader.R;
import com.EvdaVel.FreeHDVideoDownloader.constantsEvdaVel.IConstantsEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.settingEvdaVel.SettingManagerEvdaVel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ypyproductions.dialog.utils.AlertDialogUtils;
import com.ypyproductions.dialog.utils.IDialogFragmentListener;
import com.ypyproductions.task.IDBConstantURL;
import com.ypyproductions.utils.ShareActionUtils;

public class DBFragmentEvdaVelActivity extends FragmentActivity implements IDBConstantURL,IDialogFragmentListener,IConstantsEvdaVel {

	public static final String TAG = DBFragmentEvdaVelActivity.class
			.getSimpleName();
	/**
	 * Created in onCreate but never shown here; it cannot be cancelled and ignores back.
	 */
	private ProgressDialog mProgressDialog;
	private InterstitialAd mInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		createProgressDialog();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes back, so the default finish-on-back never runs for this activity
		// or its subclasses.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Does nothing unless SettingManagerEvdaVel reports online. Each call makes a new
	 * InterstitialAd replacing the field, and the ad is shown as soon as it loads.
	 */
	public void showIntertestialAds() {
		// add ad to load intertestial.
		if (SettingManagerEvdaVel.getOnline(DBFragmentEvdaVelActivity.this)) {
			mInterstitial = new InterstitialAd(getApplicationContext());
			mInterstitial.setAdUnitId(sedI(1));
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitial.loadAd(adRequest);
			mInterstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					super.onAdLoaded();

					// Shown right inside the load callback, so the ad appears as soon as it
					// arrives.
					mInterstitial.show();
				}
			});
		}
	}

	public void showQuitDialog() {
		// Yes does not quit directly but opens the rate dialog; the more-apps button opens
		// URL_MORE_APPS and leaves the activity running.
		Dialog mDialog = AlertDialogUtils.createFullDialog(this,
				R.drawable.ic_launcher, R.string.title_confirm,
				R.string.title_yes, R.string.title_more_apps, R.string.info_close_app,
				new AlertDialogUtils.IOnDialogListener() {
					@Override
					public void onClickButtonPositive() {
						showRâtëDialog();
					}

					@Override
					public void onClickButtonNegative() {
						ShareActionUtils.goToUrl(DBFragmentEvdaVelActivity.this, URL_MORE_APPS);
					}
				});
		mDialog.setCanceledOnTouchOutside(true);
		// Returning false leaves key handling to the dialog, so with setCancelable(true) back
		// still dismisses it.
		mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return false;
			}
		});
		mDialog.setCancelable(true);
		mDialog.show();
	}

	public void showRâtëDialog() {
		Dialog mDialog = AlertDialogUtils.createFullDialog(this,
				R.drawable.ic_launcher, R.string.title_Râtë, R.string.yes_Râtë,
				R.string.no_Râtë, R.string.descript_Râtë,
				new AlertDialogUtils.IOnDialogListener() {
					@Override
					public void onClickButtonPositive() {
						// The store page opens first, then the activity cleans up and finishes;
						// declining skips only the store step.
						ShareActionUtils
								.goToUrl(DBFragmentEvdaVelActivity.this, url_app);
						onDestroyData();
						finish();
					}

					@Override
					public void onClickButtonNegative() {
						onDestroyData();
						finish();
					}
				});
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				return false;
			}
		});
		mDialog.setCancelable(true);
		mDialog.show();
	}

	private void createProgressDialog() {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		// Non-cancelable already blocks back; the listener below consumes back explicitly as well.
		mProgressDialog.setCancelable(false);
		mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode==KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void doPositiveClick(int idDialog) {
		switch (idDialog) {
		// Dialog id 8 takes the same cleanup-then-finish path as the rate dialog.
		case 8:
			onDestroyData();
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void doNegativeClick(int idDialog) {
	}
	
	/**
	 * Empty here; it runs just before finish in every quit path, so subclasses can override it.
	 */
	public void onDestroyData() {
	}
	
	// Assembles the ad unit id piece by piece: "ca-app-pub-<publisher>/<unit>"
	protected String sedI( int position) {
		String section1 = "";
		String section2 = "";
		String section3 = "";
		String section4 = "";
		final String  a = "c";
		final String  b = "a";
		final String  c = "a";
		final String  d = "p";
		final String  e = "p";
		final String  f = "p";
		final String  g = "u";
		final String  h = "b";
		String  section6 =  a+b;
		String  section7 =  c+d+e;
		String  section8 =  f+g+h;
		String  section5 = section6+"-"+ section7+"-"+section8+"-";
		String section10 = "0000";
		String section11 = "0000";
		String section12 = "0000";
		String section13 = "0000";
		// Four four-character pieces give a 16-character middle part.
		String section9 = ""+section10 + section11+section12+section13;
		// Positions 0 and 1 differ only in the last digit; any other position leaves sections 1–4
		// empty, so the result ends with a bare "/".
		if (position == 0) {
			 section1 = "000";
			 section2 = "000";
			 section3 = "000";
			 section4 = "1";
		}
		if (position == 1) {
			section1 = "000";
			section2 = "000";
			section3 = "000";
			section4 = "2";
		}
		// For position 1 this is nine zeros followed by "2", ten characters in all.
		String section14 = section1 + section2 + section3 + section4;
		String adUnitId = "" + section5 + section9 + "/" + section14;
		return adUnitId;
	}
}
