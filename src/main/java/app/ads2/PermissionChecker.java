/*
 * Answers two questions about a Context. hasPermission first requires WebViewSetup.check to pass,
 * then asks the context from AppInfoResolver whether a fixed permission is held.
 * hasMatchingActivity builds an intent with a fixed action and MIME type and reports whether the
 * package manager lists any activity for it.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import strings.StringDecoder;
import app.task.WebViewSetup;
import app.wrappers.AppInfoResolver;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        com.google.android.gms.common.internal.a_2.i(context, StringDecoder.StringDecryptor("ScKit-8866bb8991d827502eb09e8e550395fd42fc862a21fbe600b372f45ab80722c7", "ScKit-6d4b173f91a5f4df"));
        this.context = context;
    }

    /**
     * Returns false without checking the permission when WebViewSetup.check reports false. A null
     * result would throw NullPointerException when unboxed.
     */
    public final boolean hasPermission() {
        Boolean android6Check =
                WebViewSetup.check(
                        context, new StorageMountChecker());

        if (!android6Check.booleanValue()) {
            return false;
        }

        // checkCallingOrSelfPermission grants when either the calling process or this app holds
        // the permission. Only PERMISSION_GRANTED counts as true.
        int permission =
                AppInfoResolver.resolve(context).context
                        .checkCallingOrSelfPermission(
                                StringDecoder.StringDecryptor(
                                        "ScKit-412a86d31621e603b4a24c1700c51c1d7611c9d1d68ff7b6e4d3a73ef672cc634b6199754d8be9c2126b9bbb0bfee251",
                                        "ScKit-6d4b173f91a5f4df"));

        return (permission == PackageManager.PERMISSION_GRANTED);
    }

    public final boolean hasMatchingActivity() {
        // Both the action and the MIME type must match for an activity to count.
        Intent shareIntent =
                new Intent(StringDecoder.StringDecryptor("ScKit-25692a7e44d51790fa192793fabf8ae800d4022495f30db59d5ace7630577752", "ScKit-6d4b173f91a5f4df"))
                        .setType(StringDecoder.StringDecryptor("ScKit-0fdefbe277a8d923249e32fb40a089955b63b058cc393e5e37e83edaccf4c9c0", "ScKit-6d4b173f91a5f4df"));

        // The result is delegated to canResolve, so both methods share one lookup rule.
        return canResolve(shareIntent);
    }

    public final boolean canResolve(Intent intent) {
        com.google.android.gms.common.internal.a_2.i(intent, StringDecoder.StringDecryptor("ScKit-3cbe8b7bb946fee03c02ee08bcc608b037cb0405246636ae693a9a9edb81037c", "ScKit-c10ad0f58f9ae402"));
        // Flags of 0 apply no extra filter such as MATCH_DEFAULT_ONLY, so any matching activity is
        // counted.
        List<ResolveInfo> activities =
                context.getPackageManager()
                        .queryIntentActivities(intent, 0);
        // True when at least one activity is found, false on an empty list.
        return !activities.isEmpty();
    }
}
