package app.ads2;

import android.os.Bundle;

import java.util.HashSet;

/**
 * Collects what an ad request is built from: the test device ids (tags) and the network extras,
 * keyed by adapter class name.
 */
public final class AdRequestOptionsBuilder {
    public final HashSet<String> tags = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
