package app.ads2;

/**
 * The volume range of the device a player plays on (the stream's lowest and highest volume). Two
 * are equal when both bounds are, so listeners are told only of a real change.
 */
public final class PlaybackDeviceInfo {
    public final int minVolume;
    public final int maxVolume;

    public PlaybackDeviceInfo(int minVolume, int maxVolume) {
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackDeviceInfo)) {
            return false;
        }
        PlaybackDeviceInfo other = (PlaybackDeviceInfo) obj;
        return minVolume == other.minVolume && maxVolume == other.maxVolume;
    }

    @Override
    public int hashCode() {
        return 31 * minVolume + maxVolume;
    }
}
