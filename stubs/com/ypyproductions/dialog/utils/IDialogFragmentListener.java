// Stand-in for the outside com.ypyproductions dialog library (not served), written from its callers.
package com.ypyproductions.dialog.utils;

public interface IDialogFragmentListener {
	void doPositiveClick(int idDialog);

	void doNegativeClick(int idDialog);
}
