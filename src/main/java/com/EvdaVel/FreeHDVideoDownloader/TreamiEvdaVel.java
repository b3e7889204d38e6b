/*
 * Full-screen VideoView player: onCreate takes the path from the "video_url" extra, which a
 * launcher row tap sets, and starts playback at once with no controls.
 */
package com.EvdaVel.FreeHDVideoDownloader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the intent's "video_url" from the start. Back leaves the player.
 */
public class TreamiEvdaVel extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setVideoPath(getIntent().getStringExtra("video_url"));
		videoView.start();
	}
}
