/*
 * Turns a map of string parameters into a confirmation dialog. The constructor reads three text
 * values and two millisecond values from the map once and keeps them in final fields. cancelWith
 * reports a string event and stops when there is no context, or when no installed activity
 * resolves a typed intent built from decoded strings. Otherwise it shows an AlertDialog whose two
 * buttons get listeners that are given this instance.
 */
package app.ads2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Map;

import app.core.AppContainer;
import app.task.SdkUtils;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

import xc725.brplaybr.com.R;

public final class AppMissingDialog extends TaskDispatcher2
{
    public final Map<String, String> params;
    public final Context context;
    public final String firstValue;
    public final String secondValue;
    public final long sinceMillis;
    public final long untilMillis;
    public final String thirdValue;
    
    public AppMissingDialog(final AdResponse adResponse, final Map<String, String> params) {
        // The superclass gets the response and a decoded string. The context comes from the same
        // response and may be null, which cancelWith handles before doing anything else.
        super(adResponse, StringDecoder.StringDecryptor("ScKit-4d7ea3e02f60309350e0de9def4a8486f2f2cd7c595919dfd44d088e3bfa1923", "ScKit-6b603517b7c2b9d7"));
        this.params = params;
        this.context = adResponse.getContext();
        // Missing or empty map entries become "" rather than null, so the three text fields are
        // never null.
        this.firstValue = this.getStringOrEmpty(StringDecoder.StringDecryptor("ScKit-3fbc7c0a62e95a9e6c27e34b1473b8e7", "ScKit-6b603517b7c2b9d7"));
        this.secondValue = this.getStringOrEmpty(StringDecoder.StringDecryptor("ScKit-d719984b10931451e13b789afad23627", "ScKit-6b603517b7c2b9d7"));
        long sinceMillis = -1L;
        // A missing entry, or one that Long.parseLong rejects, gives -1, so -1 marks an unknown
        // start. For example, "1500" gives 1500 and "15s" gives -1.
        final String s = this.params.get(StringDecoder.StringDecryptor("ScKit-cb33e9f4368d6765a79b9f9289518cbe", "ScKit-6b603517b7c2b9d7"));
        long long1;
        if (s != null) {
            try {
                long1 = Long.parseLong(s);
            }
            catch (NumberFormatException ex) {
                long1 = -1L;
            }
        }
        else {
            long1 = -1L;
        }
        this.sinceMillis = long1;
        // The local named sinceMillis is only the default for untilMillis. It stays -1 unless this
        // second entry parses, and the empty catch keeps that default on bad input.
        final String s2 = this.params.get(StringDecoder.StringDecryptor("ScKit-23d70eb75e446bb85cdf247dd5d1b0b4", "ScKit-6b603517b7c2b9d7"));
        if (s2 != null) {
            try {
                sinceMillis = Long.parseLong(s2);
            }
            catch (NumberFormatException ex2) {}
        }
        this.untilMillis = sinceMillis;
        this.thirdValue = this.getStringOrEmpty(StringDecoder.StringDecryptor("ScKit-b4bfa425146327675d009204b22ce12f", "ScKit-6b603517b7c2b9d7"));
    }
    
    @Override
    public final void cancelWith() {
        if (this.context == null) {
            // With no context, neither the intent lookup nor the dialog can run, so a string event
            // is sent instead and nothing is shown.
            this.sendStringEvent(StringDecoder.StringDecryptor("ScKit-0360f3a3106cbf33e066f7953184c14fb08e84c289971a6324a0e2378430e9bd1ea20886385a37e81fb5be099107dfea", "ScKit-6b603517b7c2b9d7"));
            return;
        }
        final AppContainer container = AppContainer.INSTANCE;
        final SdkUtils checker = container.networkChecker;
        final Context context = this.context;
        com.google.android.gms.common.internal.a_2.i(context, StringDecoder.StringDecryptor("ScKit-996a83e6c6457dbd305b84e742bcde383adaa314c9476923e1f62d02964ebc28", "ScKit-6b603517b7c2b9d7"));
        // The intent gets both an action and a MIME type from decoded strings, and
        // queryIntentActivities matches activities on both.
        final Intent setType = new Intent(StringDecoder.StringDecryptor("ScKit-c1f4361ad166ad863a8bb148747c24cd66cfd57bc36f8f3c13e4c6f92ecf6636", "ScKit-6b603517b7c2b9d7")).setType(StringDecoder.StringDecryptor("ScKit-bec1f3482f8f9fa5fe75c3ee7d4ae838a1afa7ec77d56c9fa52197f3f787537f", "ScKit-6e4739826ac2ba49"));
        com.google.android.gms.common.internal.a_2.i(setType, StringDecoder.StringDecryptor("ScKit-2bf951266839c1648cc462560d2c7e8bccd2977dae2125c3862bd39ed2e6f61d", "ScKit-6e4739826ac2ba49"));
        // An empty list from queryIntentActivities with flags 0 means no installed activity can
        // take the intent. The dialog is then skipped and a different event is sent.
        if (context.getPackageManager().queryIntentActivities(setType, 0).isEmpty()) {
            this.sendStringEvent(StringDecoder.StringDecryptor("ScKit-818b028998311e0500bd721b65622d8ad9c4d35527e0d868aab6011c2ae897f6d33d3b7678eb4fb810ba4169773d2da5", "ScKit-6e4739826ac2ba49"));
            return;
        }
        final SdkUtils checker2 = container.networkChecker;
        final Context context2 = this.context;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context2);
        // Remote resources can be null. In that case each of the four labels below falls back to
        // its own decoded string, and the null check is repeated for each label.
        final Resources resources = container.adsInitializer.getRemoteResources();
        builder.setTitle((resources != null) ? resources.getString(R.string.s5) : StringDecoder.StringDecryptor("ScKit-fbdad555e100e8211caa503aa692de9dcbac5ecc09483ed1da6c18d3530d12f7", "ScKit-6e4739826ac2ba49"));
        builder.setMessage((resources != null) ? resources.getString(R.string.s6) : StringDecoder.StringDecryptor("ScKit-ae7e24943132a0d6d4f4077be9151c8786665f8e7eb2f7f21f17d8094166ea86c7e15d9a43f5cdb1f863d92ecbb6f2a5", "ScKit-6e4739826ac2ba49"));
        // Each button gets a listener constructed with this instance, and the positive and
        // negative buttons use different listener types.
        builder.setPositiveButton((resources != null) ? resources.getString(R.string.s3) : StringDecoder.StringDecryptor("ScKit-1130c3927c36006b81f44b72b63e7c88", "ScKit-6e4739826ac2ba49"), new CalendarEventClickListener(this));
        builder.setNegativeButton((resources != null) ? resources.getString(R.string.s4) : StringDecoder.StringDecryptor("ScKit-bac4a783fc58f12c60b25ffb9779e197", "ScKit-6e4739826ac2ba49"), new CalendarEventDismissListener(this));
        // The dialog is only reached after both the context check and the intent lookup have
        // passed.
        builder.create().show();
    }
    
    /**
     * Returns "" when the key is absent or maps to an empty string; otherwise it returns the
     * stored value, looked up a second time.
     */
    public final String getStringOrEmpty(final String s) {
        return TextUtils.isEmpty(this.params.get(s)) ? "" : this.params.get(s);
    }
}
