package extractors;

import util.TimestampAdjuster;
import values.Value;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SampleExtractor extends Value {
    public final int mode;
    public final TimestampAdjuster adjuster;
    public final NumberValue reader;
    public final int timeoutMillis;

    public SampleExtractor(int mode, TimestampAdjuster adjuster, NumberValue reader, int timeoutMillis) {
        this.mode = mode;
        this.adjuster = adjuster;
        this.reader = reader;
        this.timeoutMillis = timeoutMillis;
    }
}
