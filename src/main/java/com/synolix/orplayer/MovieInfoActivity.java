package com.synolix.orplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import strings.StringDecoder;
import xc725.brplaybr.com.R;

/** Film details page: lists the extras its caller passed, one line each; play opens the film in the player. */
public class MovieInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        LinearLayout layout = findViewById(R.id.layout_info_holder);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                TextView line = new TextView(this);
                line.setText(String.valueOf(extras.get(key)));
                layout.addView(line);
            }
        }
        findViewById(R.id.btn_play).setOnClickListener(v -> play());
    }

    /**
     * Opens the player with the extras a live channel click gives it (address, name, id, position),
     * taken from the film's address, name and id under the keys its callers (MovieClickListener,
     * VodAdapter, MovieItemClickListener, DetailFragment) send them by.
     */
    public void play() {
        Intent intent = new Intent(this, PlayStreamEPGActivity.class);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-9c86613e6550f9620628a5c0e545a2fd", "ScKit-c9e06ffa43315230"), extra(
                StringDecoder.StringDecryptor("ScKit-ff620f8eec11c416cf1f8b246a145b3e", "ScKit-130e7bd1c70c00d4"),
                StringDecoder.StringDecryptor("ScKit-ddb2d17d3ecf81409371cbc432492053", "ScKit-0a9e2422203f6b7c"),
                StringDecoder.StringDecryptor("ScKit-879c7f4b5a8dd288215d0277cc393714", "ScKit-98c7d1061839c0ff"),
                StringDecoder.StringDecryptor("ScKit-9d3f5d2b69d203e059dd88f0e5e02e6e", "ScKit-b4a51454a10e398c")));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"), extra(
                StringDecoder.StringDecryptor("ScKit-540030089aac52c9afba705608496868", "ScKit-ed3b878420f4a0a6"),
                StringDecoder.StringDecryptor("ScKit-7f48d7c8a0eca0e01294e9a1995f6309", "ScKit-0a9e2422203f6b7c"),
                StringDecoder.StringDecryptor("ScKit-71eea39dd8617de0e05c4eafdb1498f4", "ScKit-c90868fb23159268"),
                StringDecoder.StringDecryptor("ScKit-9f4d5ada5df34a2ed5c7159929337e30", "ScKit-28bd6865503b72ab")));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"), extra(
                StringDecoder.StringDecryptor("ScKit-a56912be5ffe44611d883a9c725445da", "ScKit-ed3b878420f4a0a6"),
                StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf", "ScKit-ecf3e72b73d54671"),
                StringDecoder.StringDecryptor("ScKit-41a71e41860cce355d25ab6469a1a77f", "ScKit-c90868fb23159268"),
                StringDecoder.StringDecryptor("ScKit-d2d011f578541e985407dcd3826f0c93", "ScKit-28bd6865503b72ab")));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-992baf3b848600d80a4d5c9bca5f92c0", "ScKit-869cdd52f3de20d2"), "0");
        startActivity(intent);
    }

    /** The first of these extras the caller sent. */
    private String extra(String... keys) {
        for (String key : keys) {
            if (getIntent().hasExtra(key)) {
                return getIntent().getStringExtra(key);
            }
        }
        return null;
    }
}
