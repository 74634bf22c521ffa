/*
 * Builds a page of plain text rows at runtime: each extra in the launching intent becomes one
 * TextView appended to layout_info_holder, in the bundle's key order. No rows are added when the
 * intent has no extras.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import xc725.brplaybr.com.R;

/** Film details page: lists the extras its caller passed, one line each. */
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
                // String.valueOf turns a null extra value into the text "null" instead of
                // throwing.
                line.setText(String.valueOf(extras.get(key)));
                layout.addView(line);
            }
        }
    }
}
