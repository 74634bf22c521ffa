package app.ads2;

import android.os.Bundle;

/** Holds the extras bundle, through its holder. */
public class ExtrasHolder {
    public BundleHolder holder;

    /** Holds a bundle. */
    public static class BundleHolder {
        public Bundle bundle;
    }
}
