package app.ads2;

import app.logging.Logger2;

/**
 * The options a dispatched load carries (a format loader's load options): the number
 * AdLoadDispatcher built it from.
 */
public final class RequestToken implements Logger2 {
    public final int value;

    public RequestToken(int value) {
        this.value = value;
    }
}
