package ads;

import android.os.Bundle;

/** A collected signal bundle and the kind of signal it holds. */
public final class SignalResult {
    public final Bundle bundle;
    public final int kind;

    public SignalResult(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
