package app.ads2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.task.SafeLogger;
import obfuscation.runtime.support.security.text.strings.StringDecoder;

/**
 * Bridge handler that reports, for each requested link, whether an installed activity could open
 * it. It answers through one event on the calling WebView2, which must also be a Reporter.
 */
public final class AppLinkChecker implements BridgeHandler {
    public static final BridgeHandler INSTANCE = new AppLinkChecker();

    @Override 
    public final void handle(Object obj, Map map) {
        WebView2 webView2 = (WebView2) obj;
        AdListener<AdResponse> handler = HandlerRegistry.clickSignalFilter;
        // A missing or empty parameter only logs a warning and returns, so the caller gets no
        // event at all in that case.
        String param = (String) map.get(StringDecoder.StringDecryptor("ScKit-f36fc3e645ddba387233380ca7c1e897", "ScKit-918d4a000c55b810"));
        if (TextUtils.isEmpty(param)) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-b6c10c43610cddb9b16e935f120adaba34cbf3d3ad13c23c5f3ac74690d28c89d2f499ede0c21712b37996ca10338b60", "ScKit-918d4a000c55b810"));
            return;
        }
        String[] entries = param.split(StringDecoder.StringDecryptor("ScKit-39c5ad83203cd9133489c43d14660e8f", "ScKit-918d4a000c55b810"));
        HashMap results = new HashMap<>();
        PackageManager packageManager = webView2.getContext().getPackageManager();
        // Each entry holds a URI and an optional intent action; record whether any activity can handle it.
        for (String entry : entries) {
            String separator = StringDecoder.StringDecryptor("ScKit-bb155c7998a7408cbcf850e726cce0e4", "ScKit-918d4a000c55b810");
            // The limit of 2 splits only at the first separator, so any later separators stay in
            // the action part.
            String[] split = entry.split(separator, 2);
            String uriText = split[0].trim();
            // With no action given in the entry, this default action is used for the intent.
            String action = split.length > 1 ? split[1].trim() : StringDecoder.StringDecryptor("ScKit-4cb983a9f011dcb52dbecca11662e26b8d332cf0a41eef5870508c70623612f2", "ScKit-918d4a000c55b810");
            Uri uri = Uri.parse(uriText);
            Intent intent = new Intent(action, uri);
            // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which
            // are the ones an implicit startActivity could launch.
            Boolean resolved = Boolean.valueOf(packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
            // Results are keyed by the raw entry, so duplicate entries collapse into a single
            // result.
            results.put(entry, resolved);
            String resolvedText = resolved.toString();
            SafeLogger.logVerbose(new StringBuilder(resolvedText.length() + entry.length() + 14).append(StringDecoder.StringDecryptor("ScKit-d1f7531e8e6d5ba1cecfec0e1bab6631", "ScKit-918d4a000c55b810")).append(entry).append(separator).append(resolvedText).toString());
        }
        ((Reporter) webView2).report(StringDecoder.StringDecryptor("ScKit-a8162994c8a5a47bbbd4f82e22bb25ca", "ScKit-918d4a000c55b810"), results);
    }
}
