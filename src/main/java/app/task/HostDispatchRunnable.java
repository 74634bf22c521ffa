package app.task;

import app.ads.bridge.AppContext;
import app.ads2.ExecutorWrapper;
import app.ads2.Scheduler;

/**
 * The background half of a dialog choice made while the config session is not active: it first
 * verifies the session as the menu's verify step does, and once the session is active hands the
 * chosen step to the foreground scheduler (kind 1 starts the config client, kind 0 shows the choice
 * dialog).
 */
public final class HostDispatchRunnable implements Runnable {
    public final ContextMenuHelper host;
    public final Scheduler foreground;
    public final int kind;

    public HostDispatchRunnable(ContextMenuHelper host, Scheduler foreground, int kind) {
        this.host = host;
        this.foreground = foreground;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new AsyncTaskRunnable(this.host, 3).run();
        if (AppContext.instance.configClient.getActive()) {
            ((ExecutorWrapper) this.foreground).execute(new AsyncTaskRunnable(this.host, this.kind == 1 ? 6 : 1));
        }
    }
}
