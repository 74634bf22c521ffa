package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import app.di.MiscUtils;
import app.model.Category;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import app.storage2.SyncDbHelper;
import app.ui.EpisodeListAdapter;
import settings.SettingsStore;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Episode list of the series its caller names, through EpisodeListAdapter, which plays the clicked
 * episode. The statics are what the adapter reads: the signed-in account, looked up as the series
 * screen looks it up, the stores and the series' name. The code holds no source of a series'
 * episodes, so the list starts empty.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        syncDbHelper = new SyncDbHelper(this);
        cacheDatabase = new CacheDatabase2(this);
        // the name extra of VodListAdapter, SeriesItemClickListener, FavouriteClickListener, then the dashboard's openSeries
        seriesName = sent(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"),
                StringDecoder.StringDecryptor("ScKit-00417d3edd60338cd7acedf0d6f11a4d", "ScKit-60392d9a7c020b36"),
                StringDecoder.StringDecryptor("ScKit-fcb20a411a8c4dcd70dd577d45bbb078", "ScKit-4b0ea39722c932d6"),
                StringDecoder.StringDecryptor("ScKit-2d7afb7333f6a50e4fa656675d0673b1", "ScKit-4494289db62992c5"));
        episodeList = findViewById(R.id.listView);
        episodeList.setAdapter(new EpisodeListAdapter(this, new ArrayList<>()));
        Category profile = new RecordDatabase(this).getRecord(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ceb982d6cb8e5c2f13c97fa41a2638de", "ScKit-07b723fb6c91d6c1"), StringDecoder.StringDecryptor("ScKit-501e5c29ebf9ddbbb26c6b8cfb69a1aa", "ScKit-07b723fb6c91d6c1")));
        if (profile != null) {
            account.name = profile.name;
            account.host = profile.url;
            account.username = profile.username;
            account.password = profile.password;
        }
    }

    /** The first of these extras the caller sent. */
    private String sent(String... keys) {
        for (String key : keys) {
            if (getIntent().hasExtra(key)) {
                return getIntent().getStringExtra(key);
            }
        }
        return null;
    }
}
