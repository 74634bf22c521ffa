package app.ads2;

import android.os.Message;

/** A pooled wrapper of one platform message for a ClockHandler; send delivers it and frees the wrapper. */
public final class ClockMessage {
    public Message androidMessage;

    public void send() {
        androidMessage.sendToTarget();
        ClockHandler.recycle(this);
    }
}
