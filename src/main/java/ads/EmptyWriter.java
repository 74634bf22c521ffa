package ads;

import app.ads2.BundleWriter2;

/** The bundle writer used when there is nothing to write: it leaves the bundle as it is. */
public final class EmptyWriter implements BundleWriter2 {
    public static final BundleWriter2 INSTANCE = new EmptyWriter();

    @Override
    public final void write(Object obj) {
    }
}
