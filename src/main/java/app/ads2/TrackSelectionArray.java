package app.ads2;

import java.util.Arrays;

/** The track group selected for each renderer; an entry is null where a renderer has none. */
public final class TrackSelectionArray {
    public final TrackSelections[] selections;
    public final int length;

    public TrackSelectionArray(TrackSelections... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    public TrackSelections get(int index) {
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
