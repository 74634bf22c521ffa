/*
 * Adapts a pending result object into a queued call. run hands the connection's client to the
 * pending result, and each failure path completes that result with a Status instead. Remote errors
 * use code 8, and runtime errors use code 10 through onException. If completing the result throws
 * IllegalStateException, that error is only logged as a warning. addToManager records the result
 * in the fragment's pendingResults map and attaches a Logger4 to it.
 */
package ads.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import results.ApiResult;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public final class PendingResultCall<A extends com.google.android.gms.common.api.internal.b_2<? extends ApiResult, com.google.android.gms.common.api.a_2.b_2>> extends ApiCall {
    public final A pendingResult;

    public PendingResultCall(int featureId, A pendingResult) {
        super(featureId);
        // Preconditions.i is given the pending result and a decoded message before the result is
        // stored.
        Preconditions.i(pendingResult,
                StringDecoder.StringDecryptor("ScKit-6717503cafd66428f244708efd2fddaf9a25a6b2a84c1c2fd39403375c324399", "ScKit-0c1c581813e065da"));
        this.pendingResult = pendingResult;
    }

    @Override
    public final void addToManager(ErrorDialogFragmentV4 erca, boolean isPrimaryFromService) {
        BasePendingResult<?> ref = pendingResult;
        erca.pendingResults.put(ref, isPrimaryFromService);

        Logger4 disposer = new Logger4(erca, ref);
        Objects.requireNonNull(ref);
        Preconditions.b(disposer != null,
                StringDecoder.StringDecryptor("ScKit-81d26c501d9eb2927d6f6d30bddf1e0f97e861ed2a80342955299dadff3b9948", "ScKit-0c1c581813e065da"));

        // The ref.c() test and the choice between calling disposer.a(ref.g) now or adding the
        // disposer to ref.d both happen while holding the lock on ref.a.
        synchronized (ref.a) {
            if (ref.c()) {
                disposer.a(ref.g);
            } else {
                ref.d.add(disposer);
            }
        }
    }

    @Override
    public final void onException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();

        // Capacity is only a size hint: class name length plus 2 plus message length, where a null
        // message counts as the 4 characters of null. For IllegalStateException (21) and message
        // boom (4) it gives 27.
        int length = simpleName.length() + 2 + String.valueOf(localizedMessage).length();
        StringBuilder sb = new StringBuilder(length);
        String separator = StringDecoder.StringDecryptor("ScKit-f16a34226a24dddfd9f0d18a21303b2f", "ScKit-0c1c581813e065da");
        sb.append(simpleName).append(separator).append(localizedMessage);
        String message = sb.toString();

        // Runtime errors get status code 10, distinct from the code 8 that run uses for remote
        // failures.
        Status status = new Status(10, message);

        // An IllegalStateException from h is caught and logged here, so that type does not reach
        // the caller of onException.
        try {
            pendingResult.h(status);
        } catch (IllegalStateException e) {
            String tag = StringDecoder.StringDecryptor("ScKit-06120eb3542f14eea0c4c19faefd0849", "ScKit-0c1c581813e065da");
            String warning = StringDecoder.StringDecryptor("ScKit-9d899d384cb2281be1d8b3e7d38d0be6301eea19fd9ec6297f035ecf5deaac39", "ScKit-0c1c581813e065da");
            Log.w(tag, warning, e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        try {
            pendingResult.h(status);
        } catch (IllegalStateException e) {
            String tag = StringDecoder.StringDecryptor("ScKit-06120eb3542f14eea0c4c19faefd0849", "ScKit-0c1c581813e065da");
            String warning = StringDecoder.StringDecryptor("ScKit-9d899d384cb2281be1d8b3e7d38d0be6301eea19fd9ec6297f035ecf5deaac39", "ScKit-0c1c581813e065da");
            Log.w(tag, warning, e);
        }
    }

    @Override
    public final void run(com.google.android.gms.common.api.internal.h_2<?> connection) throws DeadObjectException {
        try {
            A pendingResult = this.pendingResult;
            com.google.android.gms.common.api.a_2.f_2 client = connection.c;
            Objects.requireNonNull(pendingResult);

            // DeadObjectException is caught first because it subclasses RemoteException. The
            // result is still completed with code 8 before the exception is rethrown, while other
            // remote errors end here.
            try {
                pendingResult.g(client);
            } catch (DeadObjectException e2) {
                Status lostConnection = new Status(8, e2.getLocalizedMessage(), null);
                pendingResult.h(lostConnection);
                throw e2;
            } catch (RemoteException e) {
                Status lostConnection = new Status(8, e.getLocalizedMessage(), null);
                pendingResult.h(lostConnection);
            }
        } catch (RuntimeException e) {
            onException(e);
        }
    }
}
