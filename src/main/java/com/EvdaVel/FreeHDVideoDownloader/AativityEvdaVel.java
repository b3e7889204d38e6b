/*
 * Builds the launcher list once in onCreate: each plain file of the app's Movies folder becomes an
 * unchecked ItemFolderEvdaVel with a mini video thumbnail, shown through FolderAdapterEvdaVel in a
 * ListView that is the whole content view. Files added later appear only when the activity is
 * created again.
 */
package com.EvdaVel.FreeHDVideoDownloader;

import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.ListView;

import com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel.FolderAdapterEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel.ItemFolderEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.dbEvdaVel.DBFragmentEvdaVelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: lists the files of the video folder by name. Back asks before leaving.
 */
public class AativityEvdaVel extends DBFragmentEvdaVelActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<ItemFolderEvdaVel> arrayList = new ArrayList<ItemFolderEvdaVel>();
		File folder = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		// Both calls can give null (storage unavailable, listing error), and either way the list
		// stays empty.
		File[] files = folder != null ? folder.listFiles() : null;
		if (files != null) {
			// Files sort by path, so b.mp4 and a.mp4 are listed as a.mp4, then b.mp4.
			Arrays.sort(files);
			for (File file : files) {
				if (file.isFile()) {
					arrayList.add(new ItemFolderEvdaVel(file.getName(), file.getAbsolutePath(),
							ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(),
									MediaStore.Images.Thumbnails.MINI_KIND), 0));
				}
			}
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new FolderAdapterEvdaVel(this, this, arrayList));
		setContentView(listView);
		if (SHOW_ADVERTISEMENT) {
			showIntertestialAds();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showQuitDialog();
		}
		return super.onKeyDown(keyCode, event);
	}
}
