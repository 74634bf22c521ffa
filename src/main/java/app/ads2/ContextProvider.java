package app.ads2;

import android.content.Context;

/** The dependency graph's node for the app Context: get() and getContext() both give it. */
public interface ContextProvider extends Provider4<Context> {
    Context getContext();
}
