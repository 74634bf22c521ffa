package app.ads2;

import android.net.Uri;

import java.util.Arrays;

/**
 * One group of ads in a playback: how many there are, each ad's state, address and duration, and
 * whether the ads are stitched into the content by the server.
 */
public final class PlaybackGroup {
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final boolean isServerSideInserted;

    public PlaybackGroup(int count, int[] states, Uri[] uris, long[] durationsUs, boolean isServerSideInserted) {
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.isServerSideInserted = isServerSideInserted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackGroup other = (PlaybackGroup) obj;
        return count == other.count && Arrays.equals(uris, other.uris) && Arrays.equals(states, other.states)
                && Arrays.equals(durationsUs, other.durationsUs) && isServerSideInserted == other.isServerSideInserted;
    }

    @Override
    public int hashCode() {
        int result = count * 31 + Arrays.hashCode(uris);
        result = result * 31 + Arrays.hashCode(states);
        result = result * 31 + Arrays.hashCode(durationsUs);
        return result * 31 + (isServerSideInserted ? 1 : 0);
    }
}
