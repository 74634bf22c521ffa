package media;

import android.os.Bundle;

/** A value that is rebuilt from a bundle. */
public interface Bundleable {
    /** Rebuilds a value from the bundle it was saved to. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
