package com.synolix.orplayer;

import androidx.fragment.app.FragmentActivity;

/** The main screen. */
public class ORPlayerMainActivity extends FragmentActivity {
}
