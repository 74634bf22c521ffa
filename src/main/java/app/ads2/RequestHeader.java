package app.ads2;

import android.os.IInterface;

/** Binder interface that takes one request payload (transaction 1, one-way). */
public interface RequestHeader extends IInterface {
    void send(RequestPayload payload);
}
