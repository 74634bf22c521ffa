package payloads;

import media.Bundleable;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Payload implements Bundleable {
    public final int first;
    public final int second;
    public final int third;
    public final byte[] data;

    public Payload(int first, int second, int third, byte[] data) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.data = data;
    }

    public static String bundleKey(int field) {
        return null;
    }
}
