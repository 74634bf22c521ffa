package press;

import media.Bundleable;

/** A group of tracks; length is how many it holds. */
public final class PressTask implements Bundleable {
    public static final Bundleable.Creator<PressTask> CREATOR = null;
    public int length;
}
