/*
 * Turns a list of folder items into list rows, reusing inflated row views through a ViewHolder
 * kept in each view's tag. getView fills a row's image and name from the item at its position. It
 * also re-attaches two click listeners on every bind: the row listener launches TreamiEvdaVel, and
 * the checkbox listener flips the item's check flag between 1 and 0 along with the box. Both
 * listeners read the list by the position captured at bind time.
 */
package com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.EvdaVel.FreeHDVideoDownloader.AativityEvdaVel;
import com.EvdaVel.FreeHDVideoDownloader.R;
import com.EvdaVel.FreeHDVideoDownloader.TreamiEvdaVel;

import java.util.ArrayList;

/**
 * Binds folder items to rows. Tapping a row opens TreamiEvdaVel with the item's data as
 * "video_url", and the check box toggles the item's check flag.
 */
public class FolderAdapterEvdaVel extends BaseAdapter {
	/**
	 * May be null; getCount and getItem then report 0 rows and a null item instead of failing.
	 */
	private ArrayList<ItemFolderEvdaVel> arrayList;
	private Context context;
	private AativityEvdaVel mainActivity;

	public FolderAdapterEvdaVel(AativityEvdaVel mainActivity, Context context,
			ArrayList<ItemFolderEvdaVel> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
		this.mainActivity = mainActivity;
	}

	@Override
	public int getCount() {
		return arrayList != null ? arrayList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return arrayList != null ? arrayList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just row positions, so they change when items are inserted or removed.
		return position;
	}

	public static final int ID_SHARE = 2;
	public static final int ID_DELETE = 3;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and the findViewById lookups happen only for new rows; recycled rows reuse the
		// holder from the tag.
		if (convertView == null) {
			final LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(
					R.layout.list_video_folder_item, null);
			holder = new ViewHolder();
			holder.layoutVideoItem = convertView
					.findViewById(R.id.layout_video_item);
			holder.img = convertView
					.findViewById(R.id.fileManagerFileTypeImage);
			holder.name = convertView
					.findViewById(R.id.fileManagerFileName);
			holder.checkedTextView = convertView
					.findViewById(R.id.fileManagerFileMarkCheckBox);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		holder.img.setImageBitmap(arrayList.get(position).getBitmap());
		holder.name.setText(arrayList.get(position).getName());
		// Replaced on every bind so a recycled row opens the item now at this position, not the
		// one it showed before.
		holder.layoutVideoItem.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(mainActivity, TreamiEvdaVel.class);
				intent.putExtra("video_url", arrayList.get(position).getData());
				mainActivity.startActivity(intent);
			}
		});

		// Both branches are needed because a recycled CheckedTextView keeps the checked state of
		// the row it last showed.
		if (arrayList.get(position).getCheck() == 1) {
			holder.checkedTextView.setChecked(true);
		} else {
			holder.checkedTextView.setChecked(false);
		}
		// holder is reassigned above and so is not effectively final; this final alias lets the
		// anonymous listener capture it.
		final ViewHolder rowHolder = holder;
		holder.checkedTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles from the view's current state and mirrors it into the item, e.g. an
				// unchecked box becomes checked and the item's flag becomes 1.
				if (!rowHolder.checkedTextView.isChecked()) {
					Log.e(AativityEvdaVel.TAG, "CheckTextView");
					rowHolder.checkedTextView.setChecked(true);
					arrayList.get(position).setCheck(1);
				} else {
					Log.e(AativityEvdaVel.TAG, "CheckTextViewNot");
					rowHolder.checkedTextView.setChecked(false);
					arrayList.get(position).setCheck(0);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		RelativeLayout layoutVideoItem;
		ImageView img;
		TextView name;
	    CheckedTextView checkedTextView;
	}

}
