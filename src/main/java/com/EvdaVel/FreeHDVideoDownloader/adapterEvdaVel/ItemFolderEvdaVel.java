/*
 * Holds one listed video file for FolderAdapterEvdaVel; the launcher builds it with the absolute
 * path as data and a check flag of 0.
 */
package com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel;

import android.graphics.Bitmap;

/**
 * One file of the video folder: its name, its path as data, a thumbnail that may be null, and a
 * check flag (1 checked, 0 not).
 */
public class ItemFolderEvdaVel {
	private String name;
	private String data;
	private Bitmap bitmap;
	private int check;
	public ItemFolderEvdaVel(String name, String data, Bitmap bitmap, int check) {
		this.name = name;
		this.data = data;
		this.bitmap = bitmap;
		this.check = check;
	}

	public String getName() {
		return name;
	}

	public String getData() {
		return data;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getCheck() {
		return check;
	}

	/**
	 * Only check can change; the row check box writes it and a rebuilt row reads it.
	 */
	public void setCheck(int check) {
		this.check = check;
	}
}
