package app.ads2;

import android.os.IInterface;

/** Remote config service: started once, then called back with an account result. */
public interface ConfigService extends IInterface {
    void start();

    void sendCallback(ParcelableAccount account);
}
