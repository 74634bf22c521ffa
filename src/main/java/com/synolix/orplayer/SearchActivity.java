package com.synolix.orplayer;

import androidx.fragment.app.FragmentActivity;

/** Hosts the global search. */
public class SearchActivity extends FragmentActivity {
}
