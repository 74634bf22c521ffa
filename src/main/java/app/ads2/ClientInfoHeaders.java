package app.ads2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import app.core.ContainerApp;
import app.ads2.NetworkChecker;
import app.util.NetworkInfo;
import strings.StringDecoder;

public final class ClientInfoHeaders {
    public final Context context;
    public final String packageName;
    public final String versionName;

    public ClientInfoHeaders(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.versionName = versionInfo.name;
    }

    /**
     * This writes into the caller's map and replaces any values already stored under the same
     * keys.
     */
    public final void addHeaders(Map<String, String> headers) {
        // The application instance must be set before this is called. Otherwise reading its holder
        // throws.
        ContainerApp application = ContainerApp.instance;

        headers.put(StringDecoder.decode("ScKit-329811d947037628740cf4ae17facde9", "ScKit-b66390c0af6e815b"),
                StringDecoder.decode("ScKit-3c904f68d1addba40f0d2a8f578ea997", "ScKit-b66390c0af6e815b"));
        headers.put(StringDecoder.decode("ScKit-c6c72f7991875c5cc192d2934e98b34d", "ScKit-b66390c0af6e815b"),
                StringDecoder.decode("ScKit-4dfae34b25aa2277871ef1339c90963d", "ScKit-b66390c0af6e815b"));
        headers.put(StringDecoder.decode("ScKit-64afd159aaf60088b8ab2a8d62f1d28a", "ScKit-b66390c0af6e815b"), Build.VERSION.RELEASE);
        headers.put(StringDecoder.decode("ScKit-2ef024421b14b71e5e3b4845a8d029dd", "ScKit-b66390c0af6e815b"), Build.VERSION.SDK);
        headers.put(StringDecoder.decode("ScKit-76c68267762e35a5a5a0a2e29d058481", "ScKit-b66390c0af6e815b"), NetworkChecker.getDeviceName());
        headers.put(StringDecoder.decode("ScKit-b5dca70c8c5929c31cb505fdefd79d0a", "ScKit-b66390c0af6e815b"), packageName);
        // The value depends on whether NetworkChecker reports a network at the time of the call.
        headers.put(StringDecoder.decode("ScKit-907288657267e8af3e5982fed0c07bc2", "ScKit-b66390c0af6e815b"), !NetworkChecker.isNetworkAvailable(context) ?
                StringDecoder.decode("ScKit-df0d37e87f9718afce8d333b2abd0920", "ScKit-b66390c0af6e815b")
                : StringDecoder.decode("ScKit-a1da4d61559d553571492a0b929ebfd4", "ScKit-b66390c0af6e815b"));

        List<String> allKeys = FeatureConfig.getAllKeys();
        // getValue must not return null here, because unboxing it would throw.
        boolean isIncludePage = ConfigRegistry.instance.store.getValue(ConfigKeys.includePageKeys).booleanValue();
        if (isIncludePage)
            allKeys.addAll(((NetworkInfo) application.networkInfoHolder.get()).getDefaults().pageKey);
        headers.put(StringDecoder.decode("ScKit-cbafe304f59238acbcc14b30635638b3", "ScKit-48443106a450ac00"),
                TextUtils.join(StringDecoder.decode("ScKit-e53d20138bd9816abf5e5aa272871202", "ScKit-48443106a450ac00"), allKeys));
        headers.put(StringDecoder.decode("ScKit-519054086e3afd7671d0401199e71d5b", "ScKit-48443106a450ac00"), versionName);
    }
}
