package app.ads2;

import app.kit.Clock;
import app.measurement.UploadTask;

/** The measurement service as its session task sees it: the core it runs on. */
public class MeasurementService {
    public Core core;

    /** The measurement core: an owner of scheduled steps whose clock is also read directly. */
    public abstract static class Core implements UploadTask {
        public Clock clock;

        @Override
        public Clock getClock() {
            return clock;
        }
    }
}
