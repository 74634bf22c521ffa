package app.ads2;

/** Names the ad slot a request component is built for; equal names are the same slot. */
public final class SlotKey {
    public final String name;

    public SlotKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotKey && java.util.Objects.equals(name, ((SlotKey) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
