package media;

/** Where an extractor asks its caller to go on reading: a byte position in the input. */
public final class ByteSampler {
    public long position;
}
