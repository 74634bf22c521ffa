package app.ads2;

import android.os.Bundle;

import java.util.HashSet;

/** Collects what one ad request asks for: the test device ids and the extras keyed by adapter class name. */
public final class AdRequestOptionsBuilder {
    public final HashSet<String> tags = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
