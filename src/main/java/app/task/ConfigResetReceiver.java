/*
 * On any broadcast, clears TelemetryReporter's shared enabled and ready flags while holding its
 * lock, logs a warning, and then refreshes state through ContextUpdater.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.TelemetryReporter;
import app.context.ContextUpdater;

import protection.runtime.core.support.text.strings.StringDecoder;

public final class ConfigResetReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (TelemetryReporter.lock) {
            TelemetryReporter.enabled = false;
            TelemetryReporter.ready = false;
            SafeLogger.logWarn(StringDecoder.decode("ScKit-63bcc2c4c9539acba5cb436f9f732f3d141875870ce90d419c54068397f0341d63e6bc59dc3361bdd70ec9a4e5ddda38", "ScKit-92c92007bbc79ed1"));
        }
        // Runs after the lock is released, once both flags are already cleared.
        ContextUpdater.update(context);
    }
}
