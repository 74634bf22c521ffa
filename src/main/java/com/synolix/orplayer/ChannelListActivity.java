package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ChannelLoader;
import app.di.MiscUtils;
import app.ui.ChannelListAdapter;
import settings.SettingsStore;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Channel grid: the stored channel list ChannelListAdapter's own reload reads, through
 * ChannelLoader. The adapters set the grids' click listeners; the film and series adapters
 * (VodAdapter, VodListAdapter) draw on listView, which no code shows.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        channelListView = findViewById(R.id.listView);
        channelListView.setAdapter(new ChannelListAdapter(this, ChannelLoader.loadEntries(this,
                StringDecoder.StringDecryptor("ScKit-c52e40b27aa3520e1db4de95a5713b9b", "ScKit-013308443be63f66"),
                ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ca949ec472aec7ce212ba103634fc365", "ScKit-e6f78d34f9a1ca0a"), ""))));
    }
}
