package ads.tasks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.h_2;

import java.util.Set;

import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;
import app.playservices.messages.ServiceInterface;
import strings.StringDecoder;
import text.PlaylistUrlBuilder;

/**
 * Per-key state: accountAccessor and scopes start null and signInRequired false until a connection
 * result arrives.
 */
public final class ConnectionHolder2 implements BaseClient.ConnectionResultCallbacks, ClockSource {

    public final c_2 apiManager;
    public final Api.Client client;
    public final EventRecord<?> apiKey;
    public ServiceInterface accountAccessor;
    public Set<Scope> scopes;
    public boolean signInRequired;

    public ConnectionHolder2(c_2 apiManager, Api.Client client, EventRecord<?> apiKey) {
        this.apiManager = apiManager;
        this.accountAccessor = null;
        this.scopes = null;
        this.signInRequired = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public final void onFailure(StatusResult connectionResult) {
        // The result is not handled here; ConnectTask is posted to apiManager.o, which then
        // handles success and failure alike.
        this.apiManager.o.post(new ConnectTask(this, connectionResult));
    }

    public final void failConnection(StatusResult connectionResult) {
        // With no connection for apiKey this method does nothing.
        h_2 connection = this.apiManager.k.get(this.apiKey);
        if (connection != null) {
            com.google.android.gms.common.internal.a_2.c(connection.n.o);
            Api.Client apiClient = connection.c;
            String name = apiClient.getClass().getName();
            String result = String.valueOf(connectionResult);
            // Presized builder: a 30-character class name and a 20-character result give a
            // capacity of 30 + 25 + 20 = 75. The reason text carries both, and the connection is
            // failed only after disconnect.
            apiClient.disconnect(PlaylistUrlBuilder.build(new StringBuilder(name.length() + 25 + result.length()),
                    StringDecoder.decode("ScKit-426498290cb3fe7ae1a2b7ff5db134d1e71be118c251ebf2fdc6167a52eb0b66",
                            "ScKit-c264476293934fe9"), name,
                    StringDecoder.decode("ScKit-afb1d79cb03c2c3bebbfb6eb7ea0a9f3",
                            "ScKit-c264476293934fe9"), result));
            connection.n(connectionResult, null);
        }
    }
}
