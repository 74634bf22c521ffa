package app.ads2;

import android.os.Bundle;

/** Told of an app event an ad sends: its name and its data as a bundle. */
public interface AppEventListener {
    void onAppEvent(String name, Bundle data);
}
