package ipc;

import android.os.Handler;
import android.os.Looper;

/** Handler bound to a given looper, used by the bundled SDKs for their message loops. */
public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }
}
