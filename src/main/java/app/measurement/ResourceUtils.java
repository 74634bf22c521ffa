/*
 * Resolves the package that owns the app's resources and reads a string resource by name,
 * returning null when it is not found.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public final class ResourceUtils {
    public static String getAppPackageName(Context context) {
        String packageName;
        try {
            // Looks up the package of a known R resource, which can differ from getPackageName();
            // if that resource is missing, the app's package name is used.
            packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final String getStringResource(String str, Resources resources, String str2) {
        int identifier = resources.getIdentifier(str, StringDecoder.StringDecryptor("ScKit-cfcf0d4a26e917cddfa2c91b48745a51", "ScKit-e53b7e9e838a3503"), str2);
        // getIdentifier returns 0 when nothing matches, so getString is skipped and null is
        // returned.
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }
}
