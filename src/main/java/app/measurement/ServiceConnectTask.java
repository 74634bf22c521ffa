/*
 * Runnable that installs a newly connected IMeasurementService on a ConnectionOwner's manager.
 * Both task types run the same steps under the owner's lock. Each clears the connecting flag and,
 * only if the manager is not yet connected, logs, calls g(), stores the service, schedules an
 * upload and flushes pending tasks. They differ only in the logger that gets the message: n for
 * type 0, m for any other.
 */
package app.measurement;

import java.util.Objects;

import strings.StringDecoder;

public final class ServiceConnectTask implements Runnable {
    public final int taskType;
    public final ConnectionOwner owner;
    public final IMeasurementService service;

    public ServiceConnectTask(ConnectionOwner owner, IMeasurementService service, int taskType) {
        this.taskType = taskType;
        // Both branches store the same fields; taskType only selects the logger used in run.
        switch (this.taskType) {
            case 0:
            case 1:
                this.owner = owner;
                this.service = service;
                break;
            default:
                this.owner = owner;
                this.service = service;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ConnectionOwner connectionOwner = this.owner;
                IMeasurementService measurementService = this.service;
                // Holding the owner's monitor makes clearing connecting and installing the service
                // a single step with respect to any other block synchronized on the same owner.
                synchronized (connectionOwner) {
                    // connecting is cleared even when the manager is already connected, so a
                    // duplicate connection callback ends the pending state without replacing the
                    // existing service.
                    connectionOwner.connecting = false;
                    if (!connectionOwner.manager.isConnected()) {
                        connectionOwner.manager.a.x().n.logMessage(StringDecoder.StringDecryptor("ScKit-7726c9bf4d764c2fcde98d6c5effbe582bef93b3fe44e60a26bd1cb126118bd8", "ScKit-8d7bb149dfecb554"));
                        ServiceConnectionOwner uploadManager = connectionOwner.manager;
                        uploadManager.g();
                        // requireNonNull throws before assignment, so a null service is never
                        // installed.
                        Objects.requireNonNull(measurementService, StringDecoder.StringDecryptor("ScKit-c454e3a601e86cb0ae9eaaeea3c210f0", "ScKit-8d7bb149dfecb554"));
                        // The service is set before scheduleUpload and flushPendingTasks, so both
                        // run with the new connection in place.
                        uploadManager.service = measurementService;
                        uploadManager.scheduleUpload();
                        uploadManager.flushPendingTasks();
                    }
                }
                return;
            default:
                ConnectionOwner connectionOwner2 = this.owner;
                IMeasurementService measurementService2 = this.service;
                synchronized (connectionOwner2) {
                    // Same steps as type 0, except the message goes to logger m.
                    connectionOwner2.connecting = false;
                    if (!connectionOwner2.manager.isConnected()) {
                        connectionOwner2.manager.a.x().m.logMessage(StringDecoder.StringDecryptor("ScKit-c65a5cf5192c8cb6d31489e81168691f4c9a81359292bc0e27bbbb615b32fe09", "ScKit-8d7bb149dfecb554"));
                        ServiceConnectionOwner uploadManager2 = connectionOwner2.manager;
                        uploadManager2.g();
                        Objects.requireNonNull(measurementService2, StringDecoder.StringDecryptor("ScKit-c454e3a601e86cb0ae9eaaeea3c210f0", "ScKit-8d7bb149dfecb554"));
                        uploadManager2.service = measurementService2;
                        uploadManager2.scheduleUpload();
                        uploadManager2.flushPendingTasks();
                    }
                }
                return;
        }
    }
}
