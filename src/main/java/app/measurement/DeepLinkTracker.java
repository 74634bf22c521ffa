/*
 * Turns an action and an extras bundle into a deep-link string and stores it with the current
 * time, then reports whether that stored time is older than a configured timeout.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.d_2;
import strings.StringDecoder;

public final class DeepLinkTracker {
    public final d_2 appMeasurement;

    /**
     * Nothing is built or stored when appMeasurement.e() returns true.
     */
    public final void logDeepLink(String action, Bundle extras) {
        this.appMeasurement.b().g();
        if (this.appMeasurement.e()) {
            return;
        }

        String deepLink;
        // An empty bundle gives a null link, so nothing is stored even for a non-empty action;
        // otherwise the action, or a fixed path when it is empty, becomes the path and each extra
        // becomes a query parameter, e.g. action "open" with extras {id="5"} gives "open?id=5".
        if (extras.isEmpty()) {
            deepLink = null;
        } else {
            String deepLink2 = true == action.isEmpty() ? StringDecoder.StringDecryptor("ScKit-3bc57afc9a65ac7f26e06760cfc8d06a", "ScKit-de68da42e3e5b847") : action;
            Uri.Builder deepLinkUri = new Uri.Builder();
            deepLinkUri.path(deepLink2);
            for (String str : extras.keySet()) {
                deepLinkUri.appendQueryParameter(str, extras.getString(str));
            }
            deepLink = deepLinkUri.build().toString();
        }

        // The link and the clock reading are written together, so hasExpired measures age from
        // when this link was stored.
        if (!TextUtils.isEmpty(deepLink)) {
            this.appMeasurement.r().t.b(deepLink);
            this.appMeasurement.r().u.b(this.appMeasurement.n.b());
        }
    }

    public final boolean hasStoredTimestamp() {
        return this.appMeasurement.r().u.a() > 0;
    }

    /**
     * A stored time of 0 or less means nothing is stored, so the result is false; otherwise, e.g.,
     * now 10000, stored 4000, timeout 5000 gives 6000 > 5000, which is expired.
     */
    public final boolean hasExpired() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        return this.appMeasurement.n.b() - this.appMeasurement.r().u.a() > this.appMeasurement.g.q(null, SettingRegistry.DEEP_LINK_TIMEOUT);
    }

    public DeepLinkTracker(d_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }
}
