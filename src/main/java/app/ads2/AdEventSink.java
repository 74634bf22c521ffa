package app.ads2;

/**
 * Seeker of a stream read page by page: readPosition gives the next position to read from (a
 * pending seek encoded as a negative value, or -1 for none), seekTo sets a seek target, and
 * createSeekMap gives the stream's seek map once its length is known.
 */
public interface AdEventSink {
    long readPosition(ExtractorInput input);

    void seekTo(long position);

    SeekMap createSeekMap();
}
