package app.tasks;

import app.ads2.AdResponse;
import app.ads2.Callback2;

/**
 * Cleans up a script engine whose load was abandoned: once the engine arrives it is destroyed. A
 * load that failed left nothing to clean up. kind tells which owner set it.
 */
public final class TaskCallback implements Callback2<AdResponse> {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(AdResponse engine) {
        if (engine != null) {
            engine.destroy();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // The engine never came up, so there is nothing to destroy.
    }
}
