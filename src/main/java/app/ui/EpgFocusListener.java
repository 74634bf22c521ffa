/*
 * Focus listener shared by views of PlayStreamEPGActivity, each instance tagged with an item
 * number that picks how a focus change is handled. Items 0 to 9 call activity.handleFocus only
 * when focus is gained, item 10 calls it on both gain and loss, and any other number only logs an
 * error whose message depends on whether focus was gained or lost.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.synolix.orplayer.PlayStreamEPGActivity;

import strings.StringDecoder;

/**
 * Focus change listener for the views of PlayStreamEPGActivity
 */
public final class EpgFocusListener implements View.OnFocusChangeListener {
    private static final String TAG = StringDecoder.StringDecryptor("ScKit-8b62e4a6c4dcec8cee60122c0b69344d", "ScKit-3f28a5e9781c69fb");

    public final PlayStreamEPGActivity activity;
    /**
     * Fixed at construction; selects the branch taken in onFocusChange.
     */
    public final int itemNumber;

    public EpgFocusListener(PlayStreamEPGActivity activity, int itemNumber) {
        this.itemNumber = itemNumber;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Example: an instance built with itemNumber 4 calls handleFocus when its view gains focus
        // and does nothing when the view loses it, while one built with 12 only logs.
        switch (itemNumber) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                if (hasFocus) {
                    activity.handleFocus();
                }
                return;
            case 10:
                // reacts to both gaining and losing focus
                activity.handleFocus();
                return;
            default:
                if (hasFocus) {
                    Log.e(TAG, StringDecoder.StringDecryptor("ScKit-4d24cf25e753ab18d486c9a433133a9952ae1a94d48b202ed35205c8ebf2ace1", "ScKit-3f28a5e9781c69fb"));
                } else {
                    Log.e(TAG, StringDecoder.StringDecryptor("ScKit-4d24cf25e753ab18d486c9a433133a99b17fbbe00e9ff45a6de378ba2802108b", "ScKit-3f28a5e9781c69fb"));
                }
                return;
        }
    }
}
