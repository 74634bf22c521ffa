/*
 * Lets the user turn one renderer of the track selector on or off. The constructor reads the
 * renderer's current disabled flag to pre-check one of two rows that act as a radio pair.
 * createDialog wraps the view so that OK writes the disable row's state back to the selector.
 */
package com.synolix.orplayer.exo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Pair;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import xc725.brplaybr.com.R;

/**
 * The ExoPlayer track picker for one renderer: a "disabled" row and a "default" row. The dialog's
 * OK button applies the choice to the track selector.
 */
public class CustomTrackSelectionView extends LinearLayout {
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    public boolean allowAdaptiveSelections;

    public CustomTrackSelectionView(Context context, x5.i_2 trackSelector, int rendererIndex) {
        super(context);
        setOrientation(VERTICAL);
        disableView = row(context, R.string.player_track_off);
        defaultView = row(context, R.string.player_track_auto);
        // Exactly one row starts checked: the disable row when the renderer is disabled, the
        // default row otherwise; the disable row stays hidden until setShowDisableOption(true).
        boolean disabled = trackSelector.disabledRenderers.get(rendererIndex);
        disableView.setChecked(disabled);
        defaultView.setChecked(!disabled);
        disableView.setVisibility(GONE);
    }

    private CheckedTextView row(Context context, int text) {
        CheckedTextView view = new CheckedTextView(context);
        view.setText(text);
        view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        // The lambda reads both fields only when a row is tapped, after the constructor has set
        // them; tapping either row checks it and unchecks the other.
        view.setOnClickListener(v -> {
            disableView.setChecked(v == disableView);
            defaultView.setChecked(v == defaultView);
        });
        addView(view);
        return view;
    }

    public void setShowDisableOption(boolean show) {
        disableView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setAllowAdaptiveSelections(boolean allow) {
        allowAdaptiveSelections = allow;
    }

    /** Builds the picker dialog; first is the AlertDialog, second the view inside it. */
    public static Pair<AlertDialog, CustomTrackSelectionView> createDialog(Activity activity, CharSequence title, x5.i_2 trackSelector, int rendererIndex) {
        CustomTrackSelectionView view = new CustomTrackSelectionView(activity, trackSelector, rendererIndex);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> trackSelector.setRendererDisabled(rendererIndex, view.disableView.isChecked()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return Pair.create(dialog, view);
    }
}
