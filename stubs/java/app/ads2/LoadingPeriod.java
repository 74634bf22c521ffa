package app.ads2;

import android.os.Handler;
import android.util.SparseArray;

/** Stands in for a part of the ads SDK that the project does not hold. */
public abstract class LoadingPeriod implements ContinueLoadingRequest {
    public Handler eventHandler;
    public int sampleCountAtLoadStart;
    public long length;
    public SeekMap seekMap;
    public long lastSeekPosition;
    public boolean notifyDiscontinuity;
    public boolean prepared;
    public final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    public boolean[] trackEnabledStates;
    public boolean loadingFinished;
    public long duration;
    public SourceListener listener;
    public MediaPeriodCallback periodCallback;

    public void onLoadEnded(Loadable loadable) {
    }

    public void onLoadCanceled(Loadable loadable, boolean released) {
    }

    public int getSampleCount() {
        return 0;
    }

    public long getLargestTimestamp() {
        return 0L;
    }

    /** One track's queue of samples. */
    public static class SampleQueue {
        public void reset(boolean enable) {
        }
    }
}
