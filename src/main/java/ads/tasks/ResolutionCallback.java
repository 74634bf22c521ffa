/*
 * Base for lifecycle callbacks that hold one pending connection failure and settle it through an
 * Activity result or a dialog. The pending failure is kept in an AtomicReference and survives
 * recreation: onSaveInstanceState writes it to the Bundle and onCreate reads it back. Every
 * outcome clears the pending failure and leaves by one of two routes. sendRetry posts message 3 to
 * the manager's handler, while deliverResult passes a status and error code to the manager. Both
 * routes cast this to ApiLifecycleListener.
 */
package ads.tasks;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.constants.BaseHandler;
import app.errordialog.ErrorDialogHelper;
import app.errordialog.PlayServicesAvailability;
import app.errordialog.StatusResult;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import security.strings.runtime.codec.support.internal.StringDecoder;

public abstract class ResolutionCallback
extends LifecycleCallback
implements DialogInterface.OnCancelListener {
    /**
     * Checked by ResolutionTask when it runs; while this is false, a posted resolution task does
     * nothing.
     */
    public volatile boolean resolving;
    /**
     * Null means no failure awaits resolution; sendRetry and deliverResult both reset it to null.
     */
    public final AtomicReference<ConnectionResultHolder> pending = new AtomicReference<>(null);
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new BaseHandler(Looper.getMainLooper());
    public final ErrorDialogHelper availability;

    public ResolutionCallback(LifecycleHost host, ErrorDialogHelper errorDialogHelper) {
        super(host);
        this.availability = errorDialogHelper;
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        ConnectionResultHolder connectionResultHolder = pending.get();
        // Request code 1 is the resolution Activity that ResolutionTask starts, and request code 2
        // rechecks availability; any other request code delivers the stored failure if one is
        // pending.
        if (n != 1) {
            if (n == 2) {
                int availabilityCode = availability.checkAvailability(getActivity(), PlayServicesAvailability.requiredVersionCode);
                // An availability code of 0 leads straight to a retry.
                if (availabilityCode == 0) {
                    sendRetry();
                    return;
                }
                if (connectionResultHolder == null) {
                    return;
                }
                // When both the stored failure and the new check report 18, nothing is delivered
                // and the failure stays pending; other codes fall through to delivering the stored
                // failure.
                if (connectionResultHolder.connectionResult.statusCode == 18 && availabilityCode == 18) {
                    return;
                }
            }
        } else {
            // -1 is Activity.RESULT_OK, which retries, and 0 is RESULT_CANCELED; any other result
            // code delivers the stored failure unchanged.
            if (n2 == -1) {
                sendRetry();
                return;
            }
            if (n2 == 0) {
                if (connectionResultHolder == null) {
                    return;
                }
                // The status is an int extra of the returned Intent, defaulting to 13 when the
                // Intent or the extra is absent; the stored failure's text is passed along with
                // it.
                int statusCode = intent != null
                        ? intent.getIntExtra(StringDecoder.StringDecryptor("ScKit-7d00b48710ef5f4d0dbc38be5d4475a4ff9eb30d1fd697f6d45fd305f49d8929685624c7ddf8c3c2a3e191587784c2c4", "ScKit-1863c7dbbf3a7468"), 13) : 13;
                deliverResult(new StatusResult(statusCode, null, connectionResultHolder.connectionResult.toString()), connectionResultHolder.errorCode);
                return;
            }
        }
        if (connectionResultHolder != null) {
            deliverResult(connectionResultHolder.connectionResult, connectionResultHolder.errorCode);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (bundle != null) {
            AtomicReference<ConnectionResultHolder> atomicReference = pending;
            // When a bundle is given, pending is always overwritten: with a rebuilt holder if the
            // saved flag is true (its error code defaults to -1), or with null otherwise.
            ConnectionResultHolder connectionResultHolder = bundle.getBoolean(StringDecoder.StringDecryptor("ScKit-469827b06a86bcce8d2fede604a13ddd", "ScKit-1863c7dbbf3a7468"), false) ? new ConnectionResultHolder(new StatusResult(bundle.getInt(StringDecoder.StringDecryptor("ScKit-580df55afbb499ab28fcfb6dd8817934", "ScKit-1863c7dbbf3a7468")), (PendingIntent) bundle.getParcelable(StringDecoder.StringDecryptor("ScKit-27e6a59fef0fa44beb52e6f3449f95ef3b8694603309709302ac4db250f4af26", "ScKit-1863c7dbbf3a7468"))), bundle.getInt(StringDecoder.StringDecryptor("ScKit-4454450fc3ce64f5a9dc4cf21c771a12685624c7ddf8c3c2a3e191587784c2c4", "ScKit-1863c7dbbf3a7468"), -1)) : null;
            atomicReference.set(connectionResultHolder);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ConnectionResultHolder connectionResultHolder = pending.get();
        // Nothing is written when no failure is pending, and onCreate then reads the flag as
        // false.
        if (connectionResultHolder == null) {
            return;
        }
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-b216c506a146bebe0fb793e9f06c5ed2", "ScKit-19502e855a9517f3"), true);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-451179452d0748cfe87cffc40621b23f12047b420e4e7f0981e28c7f59f4b064", "ScKit-19502e855a9517f3"), connectionResultHolder.errorCode);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-875eebb5a60e190901de4acb8e01a6e8", "ScKit-19502e855a9517f3"), connectionResultHolder.connectionResult.statusCode);
        bundle.putParcelable(StringDecoder.StringDecryptor("ScKit-8778ff7288ad06943a6fae396413b919320dce51f8bbb99580cbb3908aae6a3b", "ScKit-19502e855a9517f3"), connectionResultHolder.connectionResult.pendingIntent);
    }

    public final void sendRetry() {
        // Clearing pending first keeps a later save or Activity result from acting on the same
        // failure again.
        pending.set(null);
        // Every instance must be a ApiLifecycleListener, or this cast throws ClassCastException.
        Handler managerHandler = ((ApiLifecycleListener) this).manager.handler;
        managerHandler.sendMessage(managerHandler.obtainMessage(3));
    }

    public final void deliverResult(StatusResult connectionResult, int n) {
        pending.set(null);
        ((ApiLifecycleListener) this).manager.deliverResult(connectionResult, n);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog reports status 13 with the pending error code, or with -1 when
        // nothing is pending.
        StatusResult statusResult = new StatusResult(13, null);
        ConnectionResultHolder connectionResultHolder = pending.get();
        this.deliverResult(statusResult, connectionResultHolder == null ? -1 : connectionResultHolder.errorCode);
    }
}
