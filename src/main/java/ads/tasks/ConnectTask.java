/*
 * Handles one connection result on whichever thread runs it, usually the manager's handler, where
 * ConnectionHolder2 posts it. On success it asks the holder's client for its remote service, using
 * the holder's accountAccessor and scopes when sign-in is needed and connectionless scopes
 * otherwise. On failure, or when that request throws SecurityException, it passes a result to the
 * entry found under the holder's apiKey. It sets the holder's signInRequired flag and reads its
 * other fields.
 */
package ads.tasks;

import android.util.Log;

import com.google.android.gms.common.api.Api;

import app.errordialog.StatusResult;
import strings.StringDecoder;

public final class ConnectTask implements Runnable {

    public final StatusResult result;
    public final ConnectionHolder2 holder;

    public ConnectTask(ConnectionHolder2 connectionHolder, StatusResult connectionResult) {
        this.holder = connectionHolder;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        ConnectionHolder2 connectionHolder = this.holder;
        com.google.android.gms.common.api.internal.h_2 connection = connectionHolder.apiManager.k.get(connectionHolder.apiKey);
        // With no entry under the holder's apiKey, the result is dropped and nothing else happens.
        if (connection == null) {
            return;
        }
        if (this.result.isSuccess()) {
            ConnectionHolder2 connectionHolder2 = this.holder;
            connectionHolder2.signInRequired = true;
            if (connectionHolder2.client.requiresSignIn()) {
                ConnectionHolder2 connectionHolder3 = this.holder;
                // signInRequired was set just above, so only a null accountAccessor skips the
                // request.
                if (connectionHolder3.signInRequired && connectionHolder3.accountAccessor != null) {
                    connectionHolder3.client.getRemoteService(connectionHolder3.accountAccessor, connectionHolder3.scopes);
                }
            } else {
                try {
                    Api.Client client = this.holder.client;
                    // Without sign-in, no account is passed and the client supplies its own
                    // connectionless scopes.
                    client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                } catch (SecurityException e) {
                    Log.e(StringDecoder.decode("ScKit-cdc0bfb9c88b87994ad638c26528bc1d5894d242522ae67f097b961f14911399",
                                    "ScKit-e06e98c90219bbbd"),
                            StringDecoder.decode("ScKit-765a06128ab229376aedf92856f8a46054190ec84b38954ebedaf5178c26fe6dce9e2809ea38d5fdfb28a08e59211b95",
                                    "ScKit-e06e98c90219bbbd"), e);
                    this.holder.client.disconnect(StringDecoder.decode("ScKit-765a06128ab229376aedf92856f8a46054190ec84b38954ebedaf5178c26fe6d940b28611acd17b885fd9898798d1768",
                            "ScKit-e06e98c90219bbbd"));
                    // A SecurityException ends the attempt: the client is disconnected and a
                    // StatusResult with code 10 goes to the entry in place of the success.
                    connection.n(new StatusResult(10), null);
                    return;
                }
            }
        } else {
            // A failed result is passed on unchanged.
            connection.n(this.result, null);
        }
    }
}
