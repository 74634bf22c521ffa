package util;

import android.os.Bundle;

import media.Bundleable;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Bundles {
    private Bundles() {
    }

    /** Rebuilds the value from the bundle, or null when there is no bundle. */
    public static <T extends Bundleable> T read(Bundleable.Creator<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle(bundle);
    }
}
