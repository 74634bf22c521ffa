package mediation;

import android.os.Bundle;

import com.google.android.gms.ads.a_2;

/** One ad format an adapter is set up or asked signals for, with that format's server extras. */
public final class SignalAdSpec {
    public final a_2 format;
    public final Bundle extras;

    public SignalAdSpec(a_2 format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }

    public a_2 getFormat() {
        return format;
    }
}
