package media;

/** Where an extractor asks its caller to go on reading: a byte position in the input. */
public final class ByteSampler {
    public long position;
    /** What the holder is kept for, as given by the user that built it (0 for a position holder). */
    public final int kind;

    public ByteSampler() {
        this(0);
    }

    public ByteSampler(int kind) {
        this.kind = kind;
    }
}
