/*
 * Base for a queued call that holds a feature id and is driven through abstract hooks for running
 * on a connection, registering with an ErrorDialogFragmentV4, and reporting failures or
 * exceptions. A shared helper turns a RemoteException into a Status with code 19.
 */
package ads.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public abstract class ApiCall {
    public final int featureId;

    public ApiCall(int featureId) {
        this.featureId = featureId;
    }

    public static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // The message is the exception's simple class name, then a decoded separator, then its
        // localized message, which concatenation writes as the text null when it is missing.
        return new Status(19, simpleName + StringDecoder.StringDecryptor("ScKit-149241b51017ef1b00bdccf443bdc14b", "ScKit-bf62e4dcc418faac") + localizedMessage);
    }

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void addToManager(ErrorDialogFragmentV4 erca, boolean isPrimaryFromService);

    public abstract void run(com.google.android.gms.common.api.internal.h_2<?> connection) throws DeadObjectException;
}
