package app.ads2;

import android.content.Context;

/** Supplies app context to ServiceFactory4. */
public interface AppContextSource {
    Context getContext();
}
