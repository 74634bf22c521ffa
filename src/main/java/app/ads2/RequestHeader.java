package app.ads2;

import android.os.IInterface;

/**
 * Remote receiver of an ad request's payload (code 1, one-way); RemoteServiceProxy5 sends to one
 * in another process.
 */
public interface RequestHeader extends IInterface {
    void send(RequestPayload payload);
}
