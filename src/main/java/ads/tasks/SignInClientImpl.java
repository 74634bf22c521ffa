package ads.tasks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.playservices.messages.BaseClient;
import app.playservices.messages.ClientSettings;

/**
 * The sign-in API's client: connects to the sign-in service with the given settings (account and
 * scopes) and session id, which SignInCallbacks puts into its resolveAccount request.
 */
public final class SignInClientImpl extends BaseClient implements SignInClient {
    public final ClientSettings settings;
    /** The client's session id, sent with each account request. */
    public final Integer flags;

    public SignInClientImpl(Context context, Looper looper, ClientSettings settings, Integer sessionId,
            BaseClient.ConnectionCallbacks callbacks, BaseClient.ConnectionFailedListener failedListener) {
        // The service id is not used by BaseClient.
        super(context, looper, 0, callbacks, failedListener, null);
        this.settings = settings;
        this.flags = sessionId;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return SignInService.asInterface(binder);
    }

    @Override
    public String getServiceDescriptor() {
        return SignInService.DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        return SignInService.DESCRIPTOR;
    }

    @Override
    public void disconnect(String reason) {
        disconnect();
    }

    /** This client is the one that signs in, so it always asks for it. */
    @Override
    public boolean requiresSignIn() {
        return true;
    }
}
