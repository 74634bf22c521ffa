package media;

import press.PressTask;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class TrackSelection {
    private TrackSelection() {
    }

    /** A track group with its support flags, selected index and selection flags. */
    public static final class ValueTypePair implements Bundleable {
        public static final Bundleable.Creator<ValueTypePair> FACTORY = null;
        public final PressTask group;
        public final int[] support;
        public final int selected;
        public final boolean[] flags;

        public ValueTypePair(PressTask group, int[] support, int selected, boolean[] flags) {
            this.group = group;
            this.support = support;
            this.selected = selected;
            this.flags = flags;
        }

        public static String keyForField(int field) {
            return null;
        }
    }
}
