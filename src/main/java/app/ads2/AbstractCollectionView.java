package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

import app.media.util.MediaCodecHelper;

/**
 * A set whose bulk removal walks the smaller side (MediaCodecHelper.removeAllFromSet) and whose
 * retainAll rejects a null collection at once.
 */
public abstract class AbstractCollectionView<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> c) {
        return MediaCodecHelper.removeAllFromSet(this, c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return super.retainAll(Objects.requireNonNull(c));
    }
}
