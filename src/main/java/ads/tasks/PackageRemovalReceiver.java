/*
 * Waits for a broadcast whose data matches a decoded constant. On a match it triggers a retry on
 * the owner's host callback, dismisses the owner's dialog if it is showing and unregisters itself.
 */
package ads.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import strings.StringDecoder;

public final class PackageRemovalReceiver extends BroadcastReceiver {

    /**
     * Must be set to the registering Context for unregister to have any effect.
     */
    public Context context;
    public final UpdateDialogCallback owner;

    public PackageRemovalReceiver(UpdateDialogCallback owner) {
        this.owner = owner;
    }

    public final void unregister() {
        // The lock and the reset to null mean repeated calls unregister at most once.
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // An intent without data yields null, which never equals the constant.
        String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
        if (StringDecoder.decode("ScKit-211e87dd3d56d3910dbe1cb232f3253a460b96a4fc69d9d9716823be77855a29",
                "ScKit-6cbae69ab1c8db89").equals(schemeSpecificPart)) {
            this.owner.host.callback.sendRetry();
            if (this.owner.dialog.isShowing()) {
                this.owner.dialog.dismiss();
            }
            unregister();
        }
    }
}
