package ads.tasks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;

import app.playservices.messages.BaseClient;
import app.playservices.messages.ClientSettings;

/** The sign-in API's shared client builder. */
public final class SignInConstants {
    public static final Builder BUILDER = new Builder();

    private SignInConstants() {
    }

    /** Builds a SignInClientImpl for the given settings, session id and callbacks. */
    public static final class Builder extends a_2.a_3<SignInClientImpl, SignInOptions> {
        public SignInClientImpl buildClient(Context context, Looper looper, ClientSettings settings, Integer sessionId,
                BaseClient.ConnectionCallbacks callbacks, BaseClient.ConnectionFailedListener failedListener) {
            return new SignInClientImpl(context, looper, settings, sessionId, callbacks, failedListener);
        }
    }
}
