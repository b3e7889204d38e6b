// Stand-in for the outside com.ypyproductions dialog library (not served), written from its callers.
package com.ypyproductions.dialog.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogUtils {

	public interface IOnDialogListener {
		void onClickButtonPositive();

		void onClickButtonNegative();
	}

	/**
	 * An AlertDialog built from resource ids whose two buttons call the listener.
	 */
	public static Dialog createFullDialog(Context mContext, int iconId, int titleId, int positiveId,
			int negativeId, int messageId, final IOnDialogListener mListener) {
		return new AlertDialog.Builder(mContext).setIcon(iconId).setTitle(titleId).setMessage(messageId)
				.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.onClickButtonPositive();
					}
				}).setNegativeButton(negativeId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.onClickButtonNegative();
					}
				}).create();
	}
}
