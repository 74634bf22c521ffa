package app.ads2;

import android.os.IInterface;

/** Remote handler of an ad request's events: a text message, then the end of the request. */
public interface AdRequestHandlerBase extends IInterface {
    void onMessage(String message);

    void onFinished();
}
