/*
 * Acquires a client for the URI only to test that one exists, then closes it at once so the
 * provider is not held. A null client means no provider answers.
 */
package app.flags;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

/** Whether a content provider answers for a URI. */
public final class ContentProviderCheck {
    public static boolean isAvailable(Context context, Uri uri) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
        if (client == null) {
            return false;
        }
        client.close();
        return true;
    }
}
