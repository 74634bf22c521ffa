package app.ads2;

import android.os.Bundle;

/**
 * Drives one ad while it is shown: started and stopped with its host, told when the ad finished
 * or became visible, and saving or restoring its state through a Bundle.
 */
public interface AdController {
    void start();

    void stop();

    void notifyAdFinished();

    void notifyAdVisible();

    void saveInstanceState(Bundle state);

    boolean restoreState(Bundle state);

    void updateBundle(Bundle bundle);
}
