/*
 * List adapter that builds one row per label from the orplayer_home_menu_item layout, filling the
 * row's text with labels[position] and its image with icons[position]. The two arrays are matched
 * by index, so icons must be at least as long as labels.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import xc725.brplaybr.com.R;
import strings.StringDecoder;

/**
 * Adapter for displaying menu items in list views
 */
public class MenuItemAdapter extends BaseAdapter {
    /**
     * Drawable resource IDs, indexed the same way as labels.
     */
    public final Integer[] icons;
    public final String[] labels;
    public Context context;

    public MenuItemAdapter(Context context, String[] labels, Integer[] icons) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The row count follows labels only; a shorter icons array makes getView throw
        // ArrayIndexOutOfBoundsException at the first position it lacks.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and 0 from getItemId for every position, so a clicked row can be
        // identified only by its position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, and convertView is ignored.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-cf8ecaaca48bc63ada60caeab9e9039b", "ScKit-9dcc7f333ec70e63"));
        // Inflated with no parent, so the root layout parameters of the item layout are not
        // applied against the list.
        View itemView = inflater.inflate(R.layout.orplayer_home_menu_item, null);
        TextView topText = itemView.findViewById(R.id.txt_menu_item);
        ImageView imageView = itemView.findViewById(R.id.img_menu_item);
        topText.setText(labels[position]);
        imageView.setImageResource(icons[position]);
        return itemView;
    }
}
