package app.ads2;

import java.util.Arrays;

/** The track selection made for each renderer; an entry is null where a renderer has none. */
public final class TrackSelectionArray {
    public final Object[] selections;
    public final int length;

    public TrackSelectionArray(Object... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    public Object get(int index) {
        return selections[index];
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrackSelectionArray && Arrays.equals(selections, ((TrackSelectionArray) obj).selections);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(selections);
    }
}
