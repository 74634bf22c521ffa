/*
 * Runnable that reacts to a lost connection for a ConnectionOwner's manager, chosen by taskId: 0
 * reports a disconnect for a fixed component name, and any other value clears the manager's
 * service and flushes its pending tasks.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

public final class ServiceBindTask implements Runnable {
    public final int taskId;
    public final ConnectionOwner owner;

    public ServiceBindTask(ConnectionOwner owner, int taskId) {
        this.taskId = taskId;
        // Both branches store the owner the same way; taskId alone selects the behavior in run.
        switch (this.taskId) {
            case 0:
            case 1:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ServiceConnectionOwner uploadManager = this.owner.manager;
                Context context = uploadManager.a.a;
                Objects.requireNonNull(this.owner.manager.a);
                String className = StringDecoder.StringDecryptor("ScKit-134dcc1dab333c498747daf34e38258a6c35085a2d928138a0e32b79cd162936a9fc3a247d215695bd9e36ecae425db5030f623ffc68be51c490a95dbd060dee", "ScKit-af94cddad5324c41");
                // The ComponentName built from the manager's context and a fixed class name
                // identifies the service reported as disconnected.
                ServiceConnectionOwner.onDisconnected(uploadManager, new ComponentName(context, className));
                return;
            default:
                // The service is cleared first, so flushPendingTasks runs with the manager's
                // service already null.
                this.owner.manager.service = null;
                this.owner.manager.flushPendingTasks();
                return;
        }
    }
}
