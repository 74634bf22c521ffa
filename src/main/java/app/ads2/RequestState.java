package app.ads2;

import android.os.Bundle;

/** The state of one ad request: the extras handed on from a cached load. */
public final class RequestState {
    public Bundle extras;
}
