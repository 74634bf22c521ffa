/*
 * Shows a list of rows, each a string map, using the activity_recording_list_item layout. getView
 * inflates a new view for every position, copies the row into currentItem and fills the title,
 * number and season text views from map fields. A status label and text colour are picked first
 * from the row's type field. If the row's time field holds a real time rather than the placeholder
 * resource text, the label and colour are then replaced when Methods.compareDateTime against the
 * current time returns one fixed result. getItem and getItemId return constants, so callers work
 * from positions and the items list.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import app.storage2.ProfileDbHelper;

import protection.runtime.core.text.codec.strings.StringDecoder;

import xc725.brplaybr.com.R;

public class RecordingListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Holds the row most recently bound by getView; every call overwrites it.
     */
    public HashMap<String, String> currentItem = new HashMap<String, String>();
    /**
     * Backing rows; getCount reads their size directly, so the list itself is shared with whoever
     * passed it in.
     */
    public ArrayList<HashMap<String, String>> items;
    public SharedPreferences prefs;

    public RecordingListAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
        // Preferences are opened under Config.BUNDLE_ID with mode 0, which is MODE_PRIVATE.
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
        if (prefs.contains(StringDecoder.StringDecryptor("ScKit-d1b16c50408e7c041573bfb986df9f84", "ScKit-c3e0b125243a2c21"))) {
            // values are parsed but not kept
            Integer.parseInt(prefs.getString(StringDecoder.StringDecryptor("ScKit-d1b16c50408e7c041573bfb986df9f84", "ScKit-c3e0b125243a2c21"), null));
            // This key is read with a null default, so if only the first key exists,
            // parseInt(null) throws NumberFormatException from the constructor.
            Integer.parseInt(prefs.getString(StringDecoder.StringDecryptor("ScKit-45660337ed83d9d4a49068fed59a29a6", "ScKit-c3e0b125243a2c21"), null));
        }
    }

    @Override
    public int getCount() {return items.size(); }

    @Override
    public Object getItem(int i) { return null; }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // The inflater is looked up by a service name resolved at run time and cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-f33a254168a51632674c2b5e5ddf4790", "ScKit-c3e0b125243a2c21"));
        // Inflate custom layout
        convertView = inflater.inflate(R.layout.activity_recording_list_item, parent, false);


        // The row must hold the type and time fields read below; a missing one gives null and the
        // equals calls throw.
        currentItem = items.get(pos);

        TextView tv_ep_title = (TextView) convertView.findViewById(R.id.txt_ep_title);
        TextView tv_ep_no = (TextView) convertView.findViewById(R.id.txt_ep_no);
        TextView tv_ep_season = (TextView) convertView.findViewById(R.id.txt_ep_season);
        TextView tv_ep_watched = (TextView) convertView.findViewById(R.id.txt_watched);

        // The watched label is hidden for every row.
        tv_ep_watched.setVisibility(View.GONE);

        String typeKey = StringDecoder.StringDecryptor("ScKit-6dd487b4aa3570b654bd0c39ed549101", "ScKit-c3e0b125243a2c21");
        // The raw type value is the label shown when neither branch below matches.
        String status = currentItem.get(typeKey);
        // The first matching type sets its own colour and replaces the label.
        if (status.equals(StringDecoder.StringDecryptor("ScKit-2b128b529616f77feda47d77806c1d58", "ScKit-c3e0b125243a2c21"))) {
            tv_ep_no.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-2b6236fb9ae8adaafe38fc2e252fddcf", "ScKit-705270c61616ae1d")));
            status = StringDecoder.StringDecryptor("ScKit-82b4ce3d1584ef6c1ed3fb8e9959cfe2", "ScKit-705270c61616ae1d");
        }
        else if (currentItem.get(typeKey).equals(StringDecoder.StringDecryptor("ScKit-6e64fbf4a2465c707071b6ca2eb7c3c9", "ScKit-705270c61616ae1d")) || currentItem.get(typeKey).equals(StringDecoder.StringDecryptor("ScKit-0cdf8c8cd8aaa153a106cf83d3968fa1", "ScKit-705270c61616ae1d"))) {
            // This branch accepts either of two type values and gives both the same colour and
            // label.
            tv_ep_no.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-3f34770234d756888ce866d9e6a30fca", "ScKit-705270c61616ae1d")));
            status = StringDecoder.StringDecryptor("ScKit-4d309f671a889aeef3e1592d730268ce", "ScKit-705270c61616ae1d");
        }

        String timeKey = StringDecoder.StringDecryptor("ScKit-a52d1c7ade5228b3d3b7771c320b43e9", "ScKit-705270c61616ae1d");
        // The placeholder string resource marks a row with no real time, so the date comparison is
        // skipped for it.
        if (!currentItem.get(timeKey).equals(context.getString(R.string.go_to_epg_view_and_long_press_to_add_program_reminder))) {
            // This check runs after the type branches, so when it matches, its colour and label
            // win over theirs.
            if (Methods.compareDateTime(Methods.getCurrentDateTime(), currentItem.get(timeKey)).equals(StringDecoder.StringDecryptor("ScKit-63a14a870836b6090b385d869c0f3785", "ScKit-705270c61616ae1d"))){
                ProfileDbHelper db = new ProfileDbHelper(context);
                db.exists(currentItem.get(StringDecoder.StringDecryptor("ScKit-6cb91b5e0705dda01e2ec85cd562cac7", "ScKit-705270c61616ae1d")), StringDecoder.StringDecryptor("ScKit-f09b4e28808c27ab098c7371b523d0a3", "ScKit-987d9379b79ab407"));
                tv_ep_no.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-787fdac0b71fa5a2d9bf301d697c9092", "ScKit-987d9379b79ab407")));
                status = StringDecoder.StringDecryptor("ScKit-d38c0bbbe19dd0ce28b65f5459984c90", "ScKit-987d9379b79ab407");
            }
        }

        String separator = StringDecoder.StringDecryptor("ScKit-c1e5e05436802429a0f34b9bd8dbbf9f", "ScKit-987d9379b79ab407");
        // The title joins two row fields with the separator.
        tv_ep_title.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-c63f2925498fbae186ddb4a0091f5c6c", "ScKit-987d9379b79ab407")) + separator + currentItem.get(StringDecoder.StringDecryptor("ScKit-b01556667198ed79c237a8add8b93ac1", "ScKit-987d9379b79ab407")));
        // The second line shows a field, the separator and the time, then the status wrapped in
        // two fixed strings.
        tv_ep_no.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-84ddf26d68272ee2e3fad262492d4cb2", "ScKit-987d9379b79ab407")) + separator + currentItem.get(timeKey) + StringDecoder.StringDecryptor("ScKit-adc3b789c08d468b5fd1a6709ad07424", "ScKit-987d9379b79ab407") + status + StringDecoder.StringDecryptor("ScKit-2083db1a5cd012d259d1ee61a606aa21", "ScKit-987d9379b79ab407"));
        tv_ep_season.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-796b4c3422ab5504b4e3690e07472d61", "ScKit-987d9379b79ab407")));

        return convertView;
    }
}
