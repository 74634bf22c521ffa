package app.ads2;

import java.io.IOException;

/** Looks for a timestamp near a target in the data at the input's position. */
public interface TimestampSearcher {
    SeekMap2 seekTo(ExtractorInput input, long targetTimestamp) throws IOException;

    void reset();
}
