package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.ChannelListAdapter;
import app.ui.VodAdapter;
import app.ui.VodListAdapter;
import xc725.brplaybr.com.R;

/**
 * Channel, film or series grid of the rows given in the "items" extra; the "type" extra picks
 * live channels (0), films (1) or series (2). The adapters set the grid's click listeners.
 */
public class ChannelListActivity extends Activity {
    public static int displayWidth, displayHeight;
    public static GridView channelListView;
    public static GridView listView;
    public static boolean reloadFlag;
    public static boolean favoriteMode;
    public static boolean pendingReload;
    public static List<Badge> categoryBadges = new ArrayList<>();

    /** A label shown beside the name of the category with this id. */
    public static class Badge {
        public String id;
        public String label;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        ArrayList<HashMap<String, String>> items = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("items");
        if (items == null) {
            items = new ArrayList<>();
        }
        GridView grid = findViewById(R.id.listView);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            channelListView = grid;
            grid.setAdapter(new ChannelListAdapter(this, items));
        } else {
            listView = grid;
            grid.setAdapter(type == 1 ? new VodAdapter(this, items) : new VodListAdapter(this, items));
        }
    }
}
