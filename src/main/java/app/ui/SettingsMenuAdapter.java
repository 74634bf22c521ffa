/*
 * Builds the rows of the settings menu. Each row is inflated from a layout and filled with the
 * title and icon at the same index. The icon is sized from SettingsMenuActivity.screenWidth. The
 * count comes from titles, so icons needs at least as many entries. getItem returns null and
 * getItemId returns 0.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class SettingsMenuAdapter extends BaseAdapter {

    public final String[] titles;
    public final int[] icons;

	/**
	 * Used only to obtain the layout inflater in getView.
	 */
	public Context context;

	public SettingsMenuAdapter(Context context, String[] titles, int[] icons) {
		this.context = context;
		this.icons = icons;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;

		inflater = (LayoutInflater) context
				.getSystemService(StringDecoder.decrypt("ScKit-fbf60948cf3407385f51093a1c887d34", "ScKit-ce9bb4c7f6fdf6af"));
		// convertView is ignored, so every call inflates a fresh row.
		View itemView = inflater.inflate(R.layout.activity_settings_menu_item, null);
		TextView textView = (TextView) itemView.findViewById(R.id.txt_settings_text);
		ImageView imageView = (ImageView) itemView.findViewById(R.id.img_settings_icon);

        // Icon edge is three quarters of the screen size split over nine slots
        double r = SettingsMenuActivity.screenWidth;
        // The cast applies before the division, so a width of 1080 gives 810 / 9 = 90 pixels per
        // edge.
        int size = (int) (r * 0.75) / 9;
        // This cast requires the icon's parent in the row layout to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();

        lp.width = size;
        lp.height = size;
        imageView.setLayoutParams(lp);

        textView.setText(titles[position]);
		imageView.setImageResource(icons[position]);
		return itemView;
	}
}
