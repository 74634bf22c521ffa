package app.ads2;

import android.os.Build;

/** The platform level and device model that the media code checks and logs. */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String deviceName = Build.MODEL;
    /** The platform release, logged when a player is built. */
    public static final String version = Build.VERSION.RELEASE;

    private DeviceInfo() {
    }

    /** See AdFormatUtil.binarySearchFloor. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return AdFormatUtil.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /**
     * The index of the first element of the sorted array above value, or, when inclusive, of the
     * last element equal to it. With none, the array's length, or its last index when stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            // Moves past the last equal element; inclusive steps back onto it.
            while (++index < array.length && array[index] == value) {
            }
            if (inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
