package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds pattern for SampleDataQueue and MultiHandler. */
public abstract class PatternHolder2 {
    public final AtomicReference pattern = new AtomicReference();

    public Object frameworkInfo;
}
