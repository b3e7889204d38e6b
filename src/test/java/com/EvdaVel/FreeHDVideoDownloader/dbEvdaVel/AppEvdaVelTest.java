/*
 * Robolectric tests that run the launcher, the player and the inherited dialogs through real
 * lifecycle calls and read the results from shadows. Helpers put empty files in the Movies folder
 * before setup, build rows straight from the adapter and click the latest AlertDialog, idling the
 * main looper afterwards. Ads are seen only through the log lines of the InterstitialAd stub.
 */
package com.EvdaVel.FreeHDVideoDownloader.dbEvdaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.EvdaVel.FreeHDVideoDownloader.AativityEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.R;
import com.EvdaVel.FreeHDVideoDownloader.TreamiEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel.ItemFolderEvdaVel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppEvdaVelTest {

	/** The launcher with onDestroyData recorded: true when it ran before finish(). */
	public static class ProbeEvdaVel extends AativityEvdaVel {
		/**
		 * Stays false when onDestroyData never runs, so the checks on it also catch a missing
		 * call.
		 */
		boolean destroyedBeforeFinish;

		@Override
		public void onDestroyData() {
			// There is no super call, so the inherited onDestroyData body never runs in tests that
			// use this probe.
			destroyedBeforeFinish = !isFinishing();
		}
	}

	private File folder() {
		return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
	}

	/**
	 * Files are created empty before setup because onCreate scans the folder only once.
	 */
	private AativityEvdaVel launch(String... names) throws Exception {
		for (String name : names) {
			new File(folder(), name).createNewFile();
		}
		return Robolectric.setupActivity(AativityEvdaVel.class);
	}

	private ListView list(AativityEvdaVel activity) {
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private View row(AativityEvdaVel activity, int position) {
		ListView listView = list(activity);
		// A null convertView makes the adapter build a fresh row, so the row shows the item's
		// state at the time of the call.
		return listView.getAdapter().getView(position, null, listView);
	}

	private AlertDialog clickDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling runs the work the click posted, such as showing the next dialog or starting an
		// activity, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private void assertOpened(AativityEvdaVel activity, String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** Clicks a button of the rate dialog: either one runs onDestroyData, then finishes. */
	private ProbeEvdaVel rateAndFinish(int button) {
		ProbeEvdaVel activity = Robolectric.setupActivity(ProbeEvdaVel.class);
		activity.showRâtëDialog();
		clickDialog(button);
		assertTrue(activity.destroyedBeforeFinish);
		assertTrue(activity.isFinishing());
		return activity;
	}

	private String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void startListsFolderFilesByName() throws Exception {
		// The files are created as b, then a, and the list must still show a.mp4 at row 0 because
		// the launcher sorts.
		AativityEvdaVel activity = launch("b.mp4", "a.mp4");
		// Masking with SOFT_INPUT_MASK_STATE drops the adjust bits, leaving only the keyboard
		// state to compare.
		assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
				activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
		assertEquals(2, list(activity).getAdapter().getCount());
		assertEquals("a.mp4", ((TextView) row(activity, 0).findViewById(R.id.fileManagerFileName)).getText().toString());
		assertEquals("b.mp4", ((TextView) row(activity, 1).findViewById(R.id.fileManagerFileName)).getText().toString());
	}

	@Test
	public void emptyFolderListsNothing() throws Exception {
		assertEquals(0, list(launch()).getAdapter().getCount());
	}

	@Test
	public void tappingRowStartsPlayerWithPath() throws Exception {
		AativityEvdaVel activity = launch("a.mp4");
		row(activity, 0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(TreamiEvdaVel.class.getName(), intent.getComponent().getClassName());
		assertEquals(new File(folder(), "a.mp4").getAbsolutePath(), intent.getStringExtra("video_url"));
	}

	@Test
	public void playerPlaysVideoUrl() {
		String path = new File(folder(), "a.mp4").getAbsolutePath();
		TreamiEvdaVel activity = Robolectric.buildActivity(TreamiEvdaVel.class,
				new Intent().putExtra("video_url", path)).setup().get();
		VideoView videoView = (VideoView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(path, shadowOf(videoView).getVideoPath());
		assertTrue(videoView.isPlaying());
	}

	@Test
	public void checkBoxTogglesItemFlag() throws Exception {
		AativityEvdaVel activity = launch("a.mp4");
		CheckedTextView checkBox = row(activity, 0).findViewById(R.id.fileManagerFileMarkCheckBox);
		ItemFolderEvdaVel item = (ItemFolderEvdaVel) list(activity).getAdapter().getItem(0);
		// Each click flips both the item's flag between 1 and 0 and the box's checked state.
		checkBox.performClick();
		assertEquals(1, item.getCheck());
		assertTrue(checkBox.isChecked());
		checkBox.performClick();
		assertEquals(0, item.getCheck());
		assertFalse(checkBox.isChecked());
		// Setting the flag directly and then rebuilding the row shows that the adapter reads the
		// flag when it builds a view.
		item.setCheck(1);
		assertTrue(((CheckedTextView) row(activity, 0).findViewById(R.id.fileManagerFileMarkCheckBox)).isChecked());
	}

	@Test
	public void backShowsQuitDialogLeadingToRateOrMoreApps() throws Exception {
		AativityEvdaVel activity = launch();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The dialog clicked here is the quit dialog (title_confirm), and its positive button
		// opens the rate dialog checked next.
		assertEquals(activity.getString(R.string.title_confirm), title(clickDialog(DialogInterface.BUTTON_POSITIVE)));
		assertEquals(activity.getString(R.string.title_Râtë), title(ShadowAlertDialog.getLatestAlertDialog()));

		// A second Back shows the quit dialog again, and its negative button opens the more-apps
		// page without finishing.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertOpened(activity, AativityEvdaVel.URL_MORE_APPS);
		// Only key down is sent, and Activity handles Back on key up, so nothing here finishes the
		// activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void rateDialogYesOpensAppPageAndFinishes() {
		assertOpened(rateAndFinish(DialogInterface.BUTTON_POSITIVE), AativityEvdaVel.url_app);
	}

	@Test
	public void rateDialogNoFinishes() {
		rateAndFinish(DialogInterface.BUTTON_NEGATIVE);
	}

	@Test
	public void doPositiveClickFinishesOnlyForDialog8() throws Exception {
		ProbeEvdaVel activity = Robolectric.setupActivity(ProbeEvdaVel.class);
		// Id 7 leaves the activity running; id 8 runs onDestroyData before finishing, as the probe
		// records.
		activity.doPositiveClick(7);
		assertFalse(activity.isFinishing());
		activity.doPositiveClick(8);
		assertTrue(activity.destroyedBeforeFinish);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startShowsInterstitialWhenOnline() throws Exception {
		AativityEvdaVel activity = launch();
		// The stub logs "show " plus its ad unit id, so this checks that the launcher set sedI(1)
		// as the unit id and called show.
		assertEquals("show " + activity.sedI(1), ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}

	@Test
	public void startShowsNoInterstitialWhenOffline() throws Exception {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the device offline, so no show may be logged.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
		launch();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}
}
