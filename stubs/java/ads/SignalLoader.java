package ads;

import android.os.Bundle;

import java.util.List;

import app.ads2.AdFuture;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalLoader {
    public AdFuture load(String key, List names, Bundle extras, boolean useCache, boolean forceRefresh) {
        return null;
    }
}
