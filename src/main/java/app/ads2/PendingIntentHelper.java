/*
 * Builds a service PendingIntent from an explicit Intent after checking the requested flags
 * against rules that depend on the API level. The intent is copied and, unless it is marked
 * immutable on API 23 or later, its missing package, action, category, data with type, and clip
 * data are filled with empty values. The copy is then passed to PendingIntent.getService.
 */
package app.ads2;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.di.CoreUtils;
import strings.StringDecoder;

public final class PendingIntentHelper {
    /**
     * Holds the same bit that createServicePendingIntent tests as the literal 67108864. It is 0
     * below API 23.
     */
    public static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT > 22 ? 67108864 : 0;
    /**
     * A clip holding a blank Intent under an empty label, shared by every intent this helper
     * fills.
     */
    public static final ClipData EMPTY_CLIP_DATA = ClipData.newIntent("", new Intent());

    public static PendingIntent createServicePendingIntent(Context context, int requestCode, Intent generic, int flags) {
        boolean valid = true;
        // 95 is binary 1011111, so bits 0 to 4 and bit 6 must all be clear in flags.
        CoreUtils.checkArgument((flags & 95) == 0, StringDecoder.StringDecryptor("ScKit-30b7668c3cf626179c4c55f6b3cd298e18dc3e746888086fab0092b95634d105d0308d419064c9f80be0953e82bed71000fdd3462c4d7f2e8f6b290e6e7ed8ca", "ScKit-adfd25d96dffa450"));
        // Requires an explicit component, which the package fill below depends on.
        CoreUtils.checkArgument(generic.getComponent() != null, StringDecoder.StringDecryptor("ScKit-53a22a5397f8c5f5a7420d8209ae9ba104f0e29610873dc417b57151f70f89c1", "ScKit-adfd25d96dffa450"));
        if (PendingIntentHelper.hasFlag(0, 1)) {
            String message = StringDecoder.StringDecryptor("ScKit-13f1b30d099aef12ab88bdb066deb2de73320c07ac541e3d8c6ffe941ae2a4df9d0461a2722aa8b0d36b2b655eddf5b14f11c70befd3deb442977f8de206e3fce9af6b6f321570a91f2f84245c0a509d", "ScKit-adfd25d96dffa450");
            CoreUtils.checkArgument(!PendingIntentHelper.hasFlag(flags, 67108864), message);
        } else {
            // On API 23 and later, flags must include the 67108864 bit; flags 0 fails there. Any
            // flags pass on older levels.
            if (Build.VERSION.SDK_INT >= 23 && !PendingIntentHelper.hasFlag(flags, 67108864)) {
                valid = false;
            }
            CoreUtils.checkArgument(valid, StringDecoder.StringDecryptor("ScKit-98a9fd81ef2d80c84b58e2d608ef363fcbd2270ed83bbfad325a5e44c431f6fe446eea76b26e91fa3ee8c6b0adb985605a4ac293de1c0fae01a9396e26823c630191a645757291760b7f34846d508ecfca19f9882d35a69c4ed8b9c2a6b15bd5", "ScKit-adfd25d96dffa450"));
        }
        // The Intent copy constructor is used so the filling below works on a separate object from
        // the caller's intent.
        Intent intent = new Intent(generic);
        // Fill in the unset parts of the copy unless it is immutable on API 23+
        if (Build.VERSION.SDK_INT < 23 || !PendingIntentHelper.hasFlag(flags, 67108864)) {
            // A missing package is taken from the component, which the earlier check requires to
            // be non-null.
            if (intent.getPackage() == null) {
                intent.setPackage(intent.getComponent().getPackageName());
            }
            // An absent action becomes the empty string, and an intent with no categories gets one
            // empty category.
            if (!PendingIntentHelper.hasFlag(0, 3) && intent.getAction() == null) {
                intent.setAction("");
            }
            if (!PendingIntentHelper.hasFlag(0, 9) && intent.getCategories() == null) {
                intent.addCategory("");
            }
            // Absent data becomes Uri.EMPTY with a decoded type. setDataAndType sets both
            // together.
            if (!PendingIntentHelper.hasFlag(0, 5) && intent.getData() == null) {
                Uri emptyUri = Uri.EMPTY;
                String type = StringDecoder.StringDecryptor("ScKit-9282100762c2553bdaa6105f73005169", "ScKit-3144485493c926a3");
                intent.setDataAndType(emptyUri, type);
            }
            if (!PendingIntentHelper.hasFlag(0, 17) && intent.getClipData() == null) {
                // Every filled intent shares the same EMPTY_CLIP_DATA object.
                intent.setClipData(EMPTY_CLIP_DATA);
            }
        }
        // Uses request code 0 and passes the caller's flags unchanged.
        return PendingIntent.getService(context, 0, intent, flags);
    }

    /**
     * True only when every bit of flag is set in flags. hasFlag(3, 1) is true and hasFlag(1, 3) is
     * false, and a flag of 0 always gives true.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
