/*
 * Tracks network connectivity for the owner and forwards changes. onReceive reacts to one
 * broadcast action only, reads the current state from the owner's host and posts a TaskRunnable
 * when it differs from the last known state. registered and connected are state shared between
 * onReceive and unregister, which resets both.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.bridge.TaskRunnable;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class ConnectivityReceiver extends BroadcastReceiver {
    
    public final AppMetadataManager owner;
    /**
     * Guards unregister, so a second call does nothing.
     */
    public boolean registered;
    public boolean connected;

    public ConnectivityReceiver(AppMetadataManager owner) {
        this.owner = owner;
    }

    public final void unregister() {
        owner.ensureInitialized();
        owner.getLogger().g();
        owner.getLogger().g();

        if (!registered) {
            return;
        }

        owner.getLogger2().traceLog.log(StringCipher.decode("ScKit-a8cec10b389465a371eb8665941609b2266c93dacce9f463639bbfa2f53ff3264d560eb6be6a77c49d0ceb4d68ae3e00", "ScKit-f703513136de9a61"));
        // connected is reset to false so that, after a later registration, the first connected
        // broadcast counts as a change.
        registered = false;
        connected = false;
        
        try {
            owner.appContext2.a.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            owner.getLogger2().errorLog.logValue(StringCipher.decode("ScKit-467a95fdef17039744fb11cbe3d7edba2ee3f5496287fcf08ee1c3e73270f69460e7f1461a267666d93dfccbcebdfc86c62566f4553e469806529aa964918ad8", "ScKit-15ccfad2b0172a51"), e);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.ensureInitialized();
        String action = intent.getAction();
        owner.getLogger2().traceLog.logValue(StringCipher.decode("ScKit-dfbeffbff522627cc2bdcac718890b4b456842e6a883d19b720263a0687bc9d8c81a17a5c96cd19577340c1a318e4405", "ScKit-15ccfad2b0172a51"), action);

        // Any other action is logged as a warning and ignored.
        if (!StringCipher.decode("ScKit-b901aca26a012bbbdf432f57fc2d81ed554b35ae1618c18bcba628fa14af5eef75ae7087c90de63cfc6227c484683911", "ScKit-15ccfad2b0172a51").equals(action)) {
            owner.getLogger2().warningLog.logValue(StringCipher.decode("ScKit-dfbeffbff522627cc2bdcac718890b4b456842e6a883d19b720263a0687bc9d8a5c790990947e0d9a2aa1c2215562d39e15e8e513b624ab456e2091e7bd2baea", "ScKit-15ccfad2b0172a51"), action);
            return;
        }

        NetworkStatusChecker host = owner.appHost;
        AppMetadataManager.checkReady(host);
        boolean currentState = host.isNetworkConnected();
        
        // Only notify when the state actually changed
        if (connected != currentState) {
            connected = currentState;
            // Example: with connected false, a broadcast while the network is up posts one task
            // with true; a repeated broadcast in the same state posts nothing.
            owner.getLogger().post(new TaskRunnable(this, currentState));
        }
    }
}
