package app.ads2;

import android.util.SparseArray;
import android.os.Handler;

/** Loading period, as LoadTask uses it. */
public class LoadingPeriod {
    public Handler eventHandler;

    public Object sampleCountAtLoadStart;

    public SeekMap seekMap;

    public Object lastSeekPosition;

    public Object notifyDiscontinuity;

    public Object prepared;

    public final SparseArray sampleQueues = new SparseArray();

    public Object trackEnabledStates;

    public Object loadingFinished;

    public Object duration;

    public SourceListener listener;

    public Object periodCallback;

    public void onLoadCanceled(T a0, boolean a1) {
    }

    public void onLoadEnded(T a0) {
    }

    public int getSampleCount() {
        return 0;
    }

    public long getLargestTimestamp() {
        return 0;
    }
}
