package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdLoadSession {
    public final Object source;
    public final Context context;
    public final String name;
    public final OptionsSource options;
    public final ViewHolder view;

    public AdLoadSession(Object source, Context context, String name, OptionsSource options, ViewHolder view) {
        this.source = source;
        this.context = context;
        this.name = name;
        this.options = options;
        this.view = view;
    }
}
