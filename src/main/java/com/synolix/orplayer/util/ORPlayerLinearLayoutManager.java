package com.synolix.orplayer.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Linear layout manager the app uses for its horizontal card rows. */
public class ORPlayerLinearLayoutManager extends LinearLayoutManager {

    public ORPlayerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
