package app.flags;

import android.os.Bundle;
import android.os.IInterface;

/** Binder listener for analytics events: each logged event, and the listener's id. */
public interface BinderInterface extends IInterface {

    void logEvent(String origin, String name, Bundle params, long timestamp);

    int getIntResult();
}
