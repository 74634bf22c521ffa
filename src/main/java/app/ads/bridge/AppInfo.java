/*
 * Holds the per-app parameters for an ad request, built once from a Context and a key. The
 * constructor stores the application context and the key, starts an empty sorted map of extra
 * query parameters, and builds a user-agent string from the package name and its version name.
 * pathPrefix and cacheFile are not set here and stay null until assigned from outside.
 * UrlBuildTask copies pathPrefix, sdkKey, userAgent and every extra into the ad URL's query.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import app.wrappers.AppInfoResolver;
import app.task.SafeLogger;
import protect.runtime.core.text.codec.strings.StringDecoder;

import java.util.Map;
import java.util.TreeMap;

public final class AppInfo {

    /**
     * The application context belongs to host application
     */
    public final Context appContext;
    public String pathPrefix;

    public final String sdkKey;

    public String cacheFile;
    public final String userAgent;

    /**
     * Extra query parameters
     */
    public final Map<String, String> extras;

    public AppInfo(Context context, String ivarKey) {
        String uaBase;
        this.appContext = context.getApplicationContext();
        this.sdkKey = ivarKey;
        // A TreeMap keeps extras sorted by key, so UrlBuildTask appends them in a stable order.
        this.extras = new TreeMap<>();
        String base = context.getPackageName();
        try {
            String ver = AppInfoResolver.resolve(context).getPackageInfo(context.getPackageName(), 0).versionName;
            // String.valueOf avoids a NullPointerException on a null versionName, which counts as
            // "null" with length 4. The computed capacity is only a sizing hint and the builder
            // grows if needed.
            int n = String.valueOf(base).length();
            int m = String.valueOf(ver).length();
            int total = n + 1 + m;
            StringBuilder sb = new StringBuilder(total)
                    .append(base)
                    .append(StringDecoder.decrypt("ScKit-0818841545ffacbb0c1d1f19d80f44d1", "ScKit-84db89f20e74d15c"))
                    .append(ver);
            uaBase = sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            SafeLogger.logError(StringDecoder.decrypt("ScKit-a86f973df89ad98031731c0e37398f0369f2e0f3a2714a86d6e533690aedbf13fcba30edff04c425292a2f01a1417ad82bc39e93a15edd95a17732e304fe42ae", "ScKit-84db89f20e74d15c"), e);
            uaBase = String.valueOf(base).concat(StringDecoder.decrypt("ScKit-609e5816b4997ad5ccfd905b34adf223", "ScKit-84db89f20e74d15c"));
        }
        this.userAgent = uaBase;
    }

}
