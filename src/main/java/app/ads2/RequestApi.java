package app.ads2;

import android.os.IInterface;

/** Remote endpoint that takes an ad result. */
public interface RequestApi extends IInterface {
    void sendRequest(ResultApi result);
}
