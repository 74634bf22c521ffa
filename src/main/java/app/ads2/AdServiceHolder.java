package app.ads2;

import android.os.IInterface;

/** Holds the bound ad service whose ad info the loader reads. */
public final class AdServiceHolder {
    public IInterface service;
}
