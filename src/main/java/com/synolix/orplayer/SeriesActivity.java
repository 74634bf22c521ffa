package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import app.storage2.CacheDatabase2;
import app.storage2.SyncDbHelper;
import app.ui.EpisodeListAdapter;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Episode list of one series: the rows of the "episodes" extra through EpisodeListAdapter, which
 * plays the clicked episode. The statics are what the adapter reads.
 */
public class SeriesActivity extends Activity {
    public static SyncDbHelper syncDbHelper;
    public static Account account = new Account();
    public static CacheDatabase2 cacheDatabase;
    public static ListView episodeList;
    public static String seriesName;

    /** The signed-in account; host and password are kept encrypted. */
    public static class Account {
        public String name = "";
        public String host = "";
        public String username = "";
        public String password = "";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        syncDbHelper = new SyncDbHelper(this);
        cacheDatabase = new CacheDatabase2(this);
        // the name extra VodListAdapter passes
        seriesName = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"));
        ArrayList<HashMap<String, String>> episodes = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("episodes");
        episodeList = findViewById(R.id.listView);
        episodeList.setAdapter(new EpisodeListAdapter(this, episodes != null ? episodes : new ArrayList<>()));
    }
}
