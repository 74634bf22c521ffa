package com.synolix.orplayer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Linear layout manager the app uses for its vertical lists of rows. */
public class ORPlayerSpeedyLinearLayoutManager extends LinearLayoutManager {

    public ORPlayerSpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
