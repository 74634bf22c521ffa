package app.ads2;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads2.Logger2;
import strings.StringDecoder;

/**
 * Checks if specified packages can be launched and reports results.
 */
public final class PackageLaunchChecker implements AdListener {
  public static final AdListener INSTANCE = new PackageLaunchChecker();

  @Override
  public final void handle(Object target, Map message) {
    // target must be a WebView2, or the cast throws ClassCastException.
    WebView2 webView = (WebView2) target;
    AdListener<AdResponse> listener = HandlerRegistry.clickSignalFilter;
    // Enforce feature flag
    if (!ConfigRegistry.instance.flagStore.get(AdFeatureFlags.launchCheck).booleanValue()) {
      Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-d0db19f7b04e193e08991a4dbf303876f11d3f6ff01c83424b35290e3624ab7b","ScKit-2aef01af2901a5a1"));
      return;
    }

    String packageName = (String) message.get(StringDecoder.StringDecryptor("ScKit-502317ea520308e1318700c52a7f8dfc","ScKit-2aef01af2901a5a1"));
    // A missing or empty package name also returns without dispatching anything.
    if (TextUtils.isEmpty(packageName)) {
      Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-17f81ae39a597aa6d18a683b689b29bbc3af30ffdc0166a2afc8a4a0f3e2828ffa18592adfa52df56efab3b28432aac4","ScKit-2aef01af2901a5a1"));
      return;
    }

    // Check launch eligibility
    Map<String, Boolean> results = new HashMap<>();
    // This returns null when the package is absent or has no launchable activity, so canLaunch is
    // true only when an intent exists.
    Intent launchIntent = webView.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    boolean canLaunch = launchIntent != null;
    results.put(packageName, canLaunch);

    // Log the result
    String resultStr = String.valueOf(canLaunch);
    Logger2.logVerbose(new StringBuilder(
        resultStr.length() + (String.valueOf(packageName).length() + 13))
        .append(StringDecoder.StringDecryptor("ScKit-5af9a28874b8f9d685bc722191f20d4d","ScKit-2aef01af2901a5a1"))
        .append(packageName)
        .append(StringDecoder.StringDecryptor("ScKit-6bea5346a08eb10872e6156453d105e6","ScKit-2aef01af2901a5a1"))
        .append(resultStr)
        .toString());

    // Report the outcome
    Reporter reporter = (Reporter) webView;
    // The webView must also implement Reporter. The map holds one entry, keyed by the package
    // name.
    reporter.report(StringDecoder.StringDecryptor("ScKit-a70957cc59d62754a67e3a504029cb92","ScKit-2aef01af2901a5a1"), results);
  }
}
