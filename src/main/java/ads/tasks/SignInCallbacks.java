/*
 * Connects a sign-in client to a remote account-resolution call. Once the connection is up,
 * onConnected builds a ResolveAccountRequest from the client's settings and sends it to the
 * service, naming this object as the receiver of the reply. Both the reply and a failed call end
 * up on the handler as an AdTask carrying a ResultHolder. The client and listener fields are not
 * set by the constructor and must be assigned before the matching callbacks arrive.
 */
package ads.tasks;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;
import java.util.Set;

import ads.overlay.AdTask;
import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;
import app.playservices.messages.ClientSettings;
import app.playservices.messages.ResolveAccountRequest;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

/**
 * The same object receives the connection callbacks and is passed to resolveAccount as the
 * callback for its answer.
 */
public final class SignInCallbacks extends SignInServiceBase implements com.google.android.gms.common.api.c_2.a_2,
        com.google.android.gms.common.api.c_2.b_2 {
    public static final com.google.android.gms.common.api.a_2.a_3<? extends SignInClient, SignInOptions> defaultBuilder = SignInConstants.BUILDER;
    /**
     * The constructor always sets this to defaultBuilder.
     */
    public final com.google.android.gms.common.api.a_2.a_3<? extends SignInClient, SignInOptions> builder;

    /**
     * onConnectionFailed casts this to ConnectionFailureHandler, so any other type throws
     * ClassCastException there.
     */
    public ClockSource listener;
    public final Context context;
    public final Handler handler;
    public final Set<Scope> scopes;
    public final ClientSettings settings;
    /**
     * onConnected needs a SignInClientImpl here and onConnectionSuspended needs a BaseClient; a
     * null value makes the requireNonNull in onConnected throw.
     */
    public SignInClient client;

    public SignInCallbacks(Context context, Handler handler, ClientSettings settings) {
        builder = defaultBuilder;

        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // The field is read once here, so pointing settings.scopes at another set later does not
        // change this field.
        scopes = settings.scopes;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        SignInClientImpl client = (SignInClientImpl) this.client;
        Objects.requireNonNull(client);
        Preconditions.i(this,
                StringDecoder.StringDecryptor("ScKit-2778fc0d21b6b41af1a9ab24566f1f9ab6e792f435e7f4dc660762bbdfd39184c3937e42076879823e3d721f5d0c3d42", "ScKit-5a0a20c7ff9fe82f"));

        try {
            Account account = client.settings.account;
            String defaultAccountName = StringDecoder.StringDecryptor("ScKit-c6b2c360c77b0903896427253b89023e46016bd5d18bd2b2cef385ebc9987f16", "ScKit-5a0a20c7ff9fe82f");
            // With no account in the settings, a default Account is built from the decoded name
            // and type.
            if (account == null) {
                String defaultAccountType = StringDecoder.StringDecryptor("ScKit-3c2b98a2b54beffc5bf224e96893cb54", "ScKit-5a0a20c7ff9fe82f");
                account = new Account(defaultAccountName, defaultAccountType);
            }

            GoogleSignInAccount signedInAccount = null;
            // The last signed-in account is looked up only for the default name. For example, a
            // settings account with any other name sends null as the signed-in account.
            if (defaultAccountName.equals(account.name)) {
                signedInAccount = SignInHelper.forContext(client.getContext()).lastAccount();
            }

            // A null flags value throws NullPointerException, which is not caught below and so
            // leaves onConnected.
            Objects.requireNonNull(client.flags,
                    StringDecoder.StringDecryptor("ScKit-edf2a4546651978a7de072bf9c27759e", "ScKit-5a0a20c7ff9fe82f"));

            // The reply comes back through onResolveAccountResult because this object is passed as
            // the callback.
            ResolveAccountRequest accountRequest = new ResolveAccountRequest(account, client.flags, signedInAccount);

            ((SignInService) client.getService()).resolveAccount(
                    new ResolveRequest(1, accountRequest), this);
            // Returning here keeps a successful send out of the failure path below.
            return;
        } catch (RemoteException e) {
            String tag = StringDecoder.StringDecryptor("ScKit-c25440a7fb90c6e44cee2ad6374f4b0e25faba39302062619b4b631e714d2191", "ScKit-5a0a20c7ff9fe82f");
            Log.w(tag,
                    StringDecoder.StringDecryptor("ScKit-e2f28ab6e931e9351612fcdbe418453a4225432742be203aefc35f4dd69b7d7d000a6fd12dc9c1e3408be1fcc2ad9b80baa319f28a4cbf554f5e5ab2750590f3", "ScKit-5a0a20c7ff9fe82f"));
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                // A failed call is turned into a ResultHolder with status code 8 and posted the
                // same way as a real answer, so the AdTask handles both cases.
                StatusResult unknownStatus = new StatusResult(8, null);
                ResultHolder holder = new ResultHolder(1, unknownStatus, null);
                handler.post(new AdTask(this, holder));
            } catch (RemoteException e2) {
                Log.wtf(tag,
                        StringDecoder.StringDecryptor(
                                "ScKit-4c912fb92805bb4931f18d6ed6cee56dc50df99b6e09eb67acd3da9c2f785a588541fc4d4e1ade30fb45c8dd1cdbe0cecfd7dd5c22c9453f8a786672f98b3f6a5c65b0b7df40e2457f4c07d8f7fb66b0bfa8c97636b5b477e2b344615d36cb1780699f73f9d0ff536644a6cc9af61e06",
                                "ScKit-5a0a20c7ff9fe82f"),
                        e);
            }
        }
    }

    /** The service's answer is handled on the handler's thread, as the failure above is. */
    @Override
    public final void onResolveAccountResult(ResultHolder result) {
        handler.post(new AdTask(this, result));
    }

    /**
     * The client is disconnected whatever cause code is given.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        ((BaseClient) client).disconnect();
    }

    /**
     * The failure is passed on unchanged.
     */
    @Override
    public final void onConnectionFailed(StatusResult connectionResult) {
        ((ConnectionFailureHandler) listener).handleFailure(connectionResult);
    }
}
