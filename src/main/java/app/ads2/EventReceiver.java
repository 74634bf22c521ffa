package app.ads2;

import android.os.Bundle;

/** Takes an app event the ad's web side sends: its name and its data. */
public interface EventReceiver {
    void onEvent(String name, Bundle data);
}
