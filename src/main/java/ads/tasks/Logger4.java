package ads.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Drops a pending result from its connection's tracker once the result completes. */
public final class Logger4 implements BasePendingResult.StatusListener {
    public final ErrorDialogFragmentV4 tracker;
    public final BasePendingResult<?> result;

    public Logger4(ErrorDialogFragmentV4 tracker, BasePendingResult<?> result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public void a(Status status) {
        tracker.pendingResults.remove(result);
    }
}
