package encoding;

/** The name of one payload encoding a destination accepts; two entries are equal by name. */
public final class KeyEntry {
    public final String name;

    public KeyEntry(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyEntry && name.equals(((KeyEntry) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
