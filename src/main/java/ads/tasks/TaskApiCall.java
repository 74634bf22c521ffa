/*
 * Runs an ApiMethod against a connection and completes a TaskCompletionSource with the outcome.
 * run passes the connection's client and the task source to the method's runner. Remote errors
 * become a failed Status, runtime errors go straight into the task, and a dead connection is
 * rethrown. addToManager tracks the task in the fragment's pendingTasks and adds a
 * PendingTaskRemover as its completion listener.
 */
package ads.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import app.errordialog.FeatureVersion;
import app.tasks.TaskCompletionSource;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public final class TaskApiCall<ResultT> extends FeatureApiCall {
    public final StatusErrorMapper callbacks;
    public final ApiMethod<com.google.android.gms.common.api.a_2.b_2, ResultT> method;
    public final TaskCompletionSource<ResultT> taskSource;

    public TaskApiCall(int featureId, ApiMethod<com.google.android.gms.common.api.a_2.b_2, ResultT> method, TaskCompletionSource<ResultT> taskSource, StatusErrorMapper callbacks) {
        super(featureId);
        this.taskSource = taskSource;
        this.method = method;
        this.callbacks = callbacks;
        // Feature id 2 cannot be paired with an auto-resolving method. For example, featureId 2
        // with a method built from non-null features and the default autoResolve of true throws
        // here.
        if (featureId == 2 && method.autoResolve) {
            throw new IllegalArgumentException(
                    StringDecoder.StringDecryptor("ScKit-ce85164ef79e808454a4782cd797c61c27752a63471ace41021ef3e7949a7e5fbcdd49505603a2a4624f3414d03ef998b78c53a6a6b7de7c546c626ded239a4cd249b0ea0deb1900bc14ac0f424e6f821077bee6f69201004f363e2210c1024f", "ScKit-76b1ff08f151a81a"));
        }
    }

    @Override
    public final void addToManager(ErrorDialogFragmentV4 erca, boolean isPrimaryFromService) {
        TaskCompletionSource<ResultT> taskSource = this.taskSource;
        erca.pendingTasks.put(taskSource, isPrimaryFromService);
        taskSource.task.addOnCompleteListener(new PendingTaskRemover<>(erca, taskSource));
    }

    @Override
    public final FeatureVersion[] getRequiredFeatures(com.google.android.gms.common.api.internal.h_2 connection) {
        return method.features;
    }

    @Override
    public final boolean canRunWith(com.google.android.gms.common.api.internal.h_2<?> connection) {
        return method.autoResolve;
    }

    @Override
    public final void onException(Exception exception) {
        taskSource.setException(exception);
    }

    @Override
    public final void run(com.google.android.gms.common.api.internal.h_2<?> connection) throws DeadObjectException {
        // run assumes the method is a CheckResult and takes the runner from its builder. Any other
        // ApiMethod subtype throws ClassCastException, a RuntimeException, which then lands in the
        // task.
        try {
            ApiMethod<com.google.android.gms.common.api.a_2.b_2, ResultT> method = this.method;
            com.google.android.gms.common.api.a_2.f_2 client = connection.c;
            TaskCompletionSource<ResultT> taskSource = this.taskSource;
            ((CheckResult) method).builder.runner.accept(client, taskSource);
        } catch (DeadObjectException e) {
            // Rethrown untouched so a dead connection is handled by the caller instead of failing
            // the task.
            throw e;
        } catch (RemoteException e) {
            // Other remote errors become status code 19 through statusFromRemoteException and go
            // through onFailure.
            onFailure(ApiCall.statusFromRemoteException(e));
        } catch (RuntimeException e2) {
            taskSource.setException(e2);
        }
    }

    @Override
    public final void onFailure(Status status) {
        TaskCompletionSource<ResultT> taskSource = this.taskSource;
        // Throws NullPointerException if callbacks is null, before the task is touched. The task
        // then fails with an ExceptionResult when status.e is non-null, and with a FailedResult
        // otherwise.
        Objects.requireNonNull(callbacks);
        taskSource.setException(status.e != null ? new app.result.ExceptionResult(status) : new app.result.FailedResult(status));
    }
}
