/*
 * Dialog button handler that holds everything captured when the dialog was built. On a click it
 * asks the manager to remove the pending entry for the unit id, and sends an opt-in event with
 * fixed parameters when an AdNetworkClient is present. It then finishes the overlay activity when
 * a delegate is present. The same steps run for every button, because which is never read.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

import ads.overlay.AdOverlayActivityDelegate;
import app.di.MapFactory;
import strings.StringDecoder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PendingDeleteDatabase manager;

    public final String unitId;

    public final AdNetworkClient callback;

    public final Activity activity;

    public final AdMetadata settings;

    public final AdOverlayActivityDelegate finishCallback;

    public DialogClickListener(final PendingDeleteDatabase manager, final String unitId,
                               final AdNetworkClient callback, final Activity activity,
                               final AdMetadata settings,
                               final AdOverlayActivityDelegate finishCallback) {
        this.manager = manager;
        this.unitId = unitId;
        this.callback = callback;
        this.activity = activity;
        this.settings = settings;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Copying the final fields to locals does not change behaviour; it only shortens the code
        // below.
        final PendingDeleteDatabase manager = this.manager;
        final String unitId = this.unitId;
        final AdNetworkClient callback = this.callback;
        final Activity activity = this.activity;
        final AdMetadata settings = this.settings;
        final AdOverlayActivityDelegate finishCallback = this.finishCallback;

        // Removal is requested first and unconditionally, so it happens even when callback and
        // finishCallback are both null.
        manager.removeAsync(unitId);

        if (callback != null) {
            // The event name and its single key-value pair are constant strings, passed together
            // with the activity, metadata, manager and unit id.
            final HashMap params = MapFactory.mapOf(
                    StringDecoder.StringDecryptor("ScKit-b87a3a805f5ef8ca7058176a6a3edab6", "ScKit-78ef62e2245ca71b"),
                    StringDecoder.StringDecryptor("ScKit-4da48f8b627a3365ac55d31d349ae609", "ScKit-78ef62e2245ca71b"));
            OfflineOptInReceiver
                    .sendOptInEventWithParams(activity, callback, settings, manager, unitId,
                            StringDecoder.StringDecryptor("ScKit-c160738c4ddb46124a8a1cbd6a23b6a8", "ScKit-78ef62e2245ca71b"), params);
        }

        // The activity is finished only after the removal request and the event call have
        // returned.
        if (finishCallback != null) {
            finishCallback.finishActivity();
        }
    }
}
