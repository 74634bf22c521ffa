package app.ads2;

/** The sample sizes of a track: a count, a size shared by all samples or 0, and the next size. */
public interface SampleTable {
    int getEntryCount();

    /** The size every sample has, or 0 when each size is read with nextValue. */
    int getDefaultValue();

    int nextValue();

    boolean hasEntries();
}
