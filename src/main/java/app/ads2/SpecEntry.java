package app.ads2;

import android.os.Bundle;

/** One ad format (by its name) that a mediation adapter is initialised for, with that format's server values. */
public final class SpecEntry {
    public String format;
    public Bundle value;
}
