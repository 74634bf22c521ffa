/*
 * Shows the global search screen. onCreate sets activity_search first, so the layout_search_host
 * container exists before its id and a new SearchFragment go into the b_2 transaction.
 */
package com.synolix.orplayer;

import android.os.Bundle;

import app.ui.SearchFragment;
import xc725.brplaybr.com.R;

/** Hosts the global search that the dashboard's search button opens. */
public class SearchActivity extends androidx.fragment.app.r_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(r());
        transaction.e(R.id.layout_search_host, new SearchFragment());
        transaction.c();
    }
}
