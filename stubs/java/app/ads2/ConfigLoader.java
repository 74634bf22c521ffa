package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConfigLoader {
    public final Context context;
    public final RemoteSettings settings;
    public final app.util.Function function;

    public ConfigLoader(Context context, RemoteSettings settings, app.util.Function function) {
        this.context = context;
        this.settings = settings;
        this.function = function;
    }
}
