package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.overlay.AdOverlayHostActivity;
import strings.StringDecoder;

/**
 * Starts the full-screen ad overlay: the host activity reads the parcel from its intent, and the
 * flag tells it whether to report the overlay as opened.
 */
public final class OverlayStarter {

    public static void launch(Context context, AdOverlayInfoParcel parcel, boolean notifyOpened) {
        Intent intent = new Intent(context, AdOverlayHostActivity.class);
        // The key the overlay delegate reads the flag under.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-d2c3b80ba569148b29465245bade3a500001f7229102d6e16b07d53263577a6a", "ScKit-c5244d176e5768b0"), notifyOpened);
        AdOverlayInfoParcel.a(intent, parcel);
        // Started from a non-activity context, the overlay needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
