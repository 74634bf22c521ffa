package app.ads2;

import app.core.AppContainer;

/** Timing marks: records names at the current time under a parent node. */
public final class TimingHelpers {
    private TimingHelpers() {
    }

    /** Marks the given names at the current time under the parent, when both exist. */
    public static void g(TimingRecorder recorder, Tracker parent, String... names) {
        if (recorder == null || parent == null) {
            return;
        }
        recorder.addNodes(parent, AppContainer.instance.clock.elapsedRealtime(), names);
    }
}
