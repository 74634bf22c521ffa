package app.ads2;

/** Hands out successive int values, such as the sizes of a track's samples in order. */
public interface ValueSource {
    int nextValue();
}
