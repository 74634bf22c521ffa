package app.ads2;

import java.util.Collection;

/**
 * A collection that may hold an element more than once; unwrap gives its distinct elements, which
 * set operations (MediaCodecHelper.removeAllFromSet) use instead.
 */
public interface CollectionWrapper {
    Collection<?> unwrap();
}
