/*
 * Handles the cancelling of a dialog: it drops a key from the tracker, optionally sends an event
 * through OfflineOptInReceiver, and then finishes the overlay activity. Every field is set once in
 * the constructor, and session and callback may each be null.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

import app.di.MapFactory;
import ads.overlay.AdOverlayActivityDelegate;
import strings.StringDecoder;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PendingDeleteDatabase tracker;
    public final String key;
    public final AdNetworkClient session;
    public final Activity activity;
    public final AdMetadata settings;
    public final AdOverlayActivityDelegate callback;

    public DialogCancelListener(PendingDeleteDatabase tracker,
                         String key,
                         AdNetworkClient session,
                         Activity activity,
                         AdMetadata settings,
                         AdOverlayActivityDelegate callback) {
        this.tracker = tracker;
        this.key = key;
        this.session = session;
        this.activity = activity;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Runs before both null checks, so the key is dropped even when no session or callback was
        // supplied.
        tracker.removeAsync(key);
        
        if (session != null) {
            // Event parameters are made from two decoded strings and are sent together with a
            // third decoded string as the event name.
            HashMap data = MapFactory.createMap(
                StringDecoder.decode("ScKit-8d6bf7c734b824e966d65d7f11b7a5dd", "ScKit-bdecdb13a7216522"),
                StringDecoder.decode("ScKit-c58ec12101db8797d3a944d2c1efc5fe", "ScKit-bdecdb13a7216522")
            );
            
            OfflineOptInReceiver.sendOptInEventWithParams(
                activity,
                session,
                settings, 
                tracker, 
                key,
                StringDecoder.decode("ScKit-29a05a90474bde382d63c8d277c741ca", "ScKit-bdecdb13a7216522"), 
                data
            );
        }
        
        // A null callback leaves the activity open.
        if (callback != null) {
            callback.finishActivity();
        }
    }
}
