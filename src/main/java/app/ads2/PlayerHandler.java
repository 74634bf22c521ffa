package app.ads2;

import android.os.Message;

/** The handler of a playback thread: builds the messages sent to it. */
public interface PlayerHandler {
    Message obtainMessage(int what, Object obj);
}
