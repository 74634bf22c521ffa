/*
 * Reports whether the host app's own package owns the activity that PackageManager resolves for an
 * intent built from a decoded action and URI. It checks this by finding that resolved activity
 * among the activities the same intent queries. The listener and config fields are public and are
 * only declared here.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import browser.CustomTabsConnector;
import browser.TabsClient;
import browser.TabsConnection;
import app.task.SdkUtils;
import strings.StringDecoder;

public final class BrowserChecker {

    public CustomTabsConnector errorListener;
    public TabsClient impressionListener;
    public TabsConnection clickListener;

    public WebConfig webConfig;

    public static boolean isDefaultBrowser(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        String encodedUri = "ScKit-a082048b01b48120665fbb371b29fb81a4f08f8685f3be487f6ea6491e81ff6b";
        String uriKey = "ScKit-7c33210483615c6e";
        Uri uri = Uri.parse(StringDecoder.StringDecryptor(encodedUri, uriKey));
        String encodedAction = "ScKit-8a793ff722f30b61bd32e19f4df4447fade91da322e88af5ef36cfbefafa2870";
        String actionKey = "ScKit-7c33210483615c6e";
        Intent intent = new Intent(StringDecoder.StringDecryptor(encodedAction, actionKey), uri);
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
        // default category are listed.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
        if (queryIntentActivities == null || resolveInfo == null) {
            return false;
        }
        for (int i = 0; i < queryIntentActivities.size(); i++) {
            ResolveInfo candidate = queryIntentActivities.get(i);
            // The resolved activity must be one of the queried candidates, matched by class name,
            // or the result is false. The first name match decides the answer by comparing its
            // package with the app's own.
            if (resolveInfo.activityInfo.name.equals(candidate.activityInfo.name)) {
                return resolveInfo.activityInfo.packageName.equals(SdkUtils.getPackageName(context));
            }
        }
        return false;
    }

}
