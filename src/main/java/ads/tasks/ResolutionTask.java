/*
 * Runnable that acts on one pending connection failure for a ResolutionCallback, choosing a route
 * by what the failure offers. If the failure carries a resolution PendingIntent, it starts
 * GoogleApiActivity for result with request code 1. Otherwise, if the helper can build a
 * resolution intent for the status code, it shows the helper's error dialog. Status 18 gets a
 * progress dialog plus a package broadcast receiver. Any other status is delivered straight back
 * as the result. Nothing happens when the callback's resolving flag is false by the time the task
 * runs.
 */
package ads.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ProgressBar;

import app.errordialog.ErrorDialogHelper;
import app.errordialog.PackageTrustChecks;
import app.errordialog.StatusResult;
import app.playservices.messages.PlayServicesErrorMessages;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

import security.strings.runtime.codec.support.internal.StringDecoder;

public final class ResolutionTask
implements Runnable {
    public final ResolutionCallback callback;
    public final ConnectionResultHolder holder;

    public ResolutionTask(ResolutionCallback callback, ConnectionResultHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The flag may be cleared between posting and running; the failure then stays pending in
        // the callback.
        if (!this.callback.resolving) {
            return;
        }
        StatusResult connectionResult = holder.connectionResult;
        if (connectionResult.hasResolution()) {
            LifecycleCallback lifecycleCallback = this.callback;
            LifecycleHost host = lifecycleCallback.mLifecycleFragment;
            Activity activity = lifecycleCallback.getActivity();
            PendingIntent pendingIntent = connectionResult.pendingIntent;
            // If hasResolution held but no PendingIntent is set, requireNonNull throws
            // NullPointerException with a decoded message.
            Objects.requireNonNull(pendingIntent, StringDecoder.StringDecryptor("ScKit-d9fc54db3d946ba7cbcd842b5bcb9c78", "ScKit-9e23fb740ccd5c23"));
            int n = holder.errorCode;
            int activityConstant = GoogleApiActivity.c_4;
            // The Intent carries the PendingIntent, the error code and a false flag. Its result
            // reaches ResolutionCallback.onActivityResult through the host fragment with request
            // code 1, and RESULT_OK there triggers a retry.
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-e03333df6f28448cae7b9f6bbbe49625", "ScKit-9e23fb740ccd5c23"), pendingIntent);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-0f6484b94d01830bc9252c2e35e52ff0c430f4cc522dd03595fa0b0d098b06ee", "ScKit-712de048b47f4d72"), n);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-133246163dc9788452dbe66fec0f6f38", "ScKit-712de048b47f4d72"), false);
            host.startActivityForResult(intent, 1);
            return;
        }
        ResolutionCallback resolutionCallback = callback;
        // A non-null intent here means the helper can resolve this code, so its error dialog is
        // shown, with the callback passed as the cancel listener.
        if (resolutionCallback.availability.getResolutionIntent(resolutionCallback.getActivity(), connectionResult.statusCode, null) != null) {
            ResolutionCallback dialogCallback = callback;
            ErrorDialogHelper errorDialogHelper = dialogCallback.availability;
            Activity activity = dialogCallback.getActivity();
            ResolutionCallback ownerCallback = callback;
            errorDialogHelper.showErrorDialogFragment(activity, ownerCallback.mLifecycleFragment, connectionResult.statusCode, ownerCallback);
            return;
        }
        // Status 18 gets an indeterminate large progress bar inside an AlertDialog with the
        // message for code 18 and a blank positive button. The dialog is shown as a dialog
        // fragment with the callback as its listener.
        if (connectionResult.statusCode == 18) {
            ResolutionCallback dialogCallback = callback;
            ErrorDialogHelper errorDialogHelper = dialogCallback.availability;
            Activity activity = dialogCallback.getActivity();
            ResolutionCallback ownerCallback = callback;
            Objects.requireNonNull(errorDialogHelper);
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(progressBar);
            builder.setMessage(PlayServicesErrorMessages.getErrorMessage(activity, 18));
            builder.setPositiveButton("", null);
            Dialog dialog = builder.create();
            errorDialogHelper.showDialogFragment(activity, dialog, StringDecoder.StringDecryptor("ScKit-c9192f07cc1e46bedddbef4e67f9715789c18562cb3d933c114bbfee996796e045709bfccae5d4f7e91b3d49091c3789", "ScKit-712de048b47f4d72"), ownerCallback);
            ResolutionCallback receiverCallback = this.callback;
            ErrorDialogHelper receiverHelper = receiverCallback.availability;
            Context context = receiverCallback.getActivity().getApplicationContext();
            // UpdateDialogCallback gets this task and the dialog, and PackageRemovalReceiver
            // forwards matching broadcasts to it. The receiver is registered on the application
            // context rather than on the activity.
            UpdateDialogCallback updateDialogCallback = new UpdateDialogCallback(this, dialog);
            Objects.requireNonNull(receiverHelper);
            IntentFilter intentFilter = new IntentFilter(StringDecoder.StringDecryptor("ScKit-f781f39ad14ae2df0f143d46c2934a9924231f790db6abc22bbea920032eb407c6c081cfb76df2d3c85990afbe1d824e", "ScKit-712de048b47f4d72"));
            intentFilter.addDataScheme(StringDecoder.StringDecryptor("ScKit-8bb933e71ce1cdac42749a9a39a5510d", "ScKit-712de048b47f4d72"));
            PackageRemovalReceiver packageRemovalReceiver = new PackageRemovalReceiver(updateDialogCallback);
            context.registerReceiver(packageRemovalReceiver, intentFilter);
            // The receiver keeps the context it was registered on.
            packageRemovalReceiver.context = context;
            // Without the package the dialog is not needed: retry right away and clean up
            if (!PackageTrustChecks.isPackageAvailable(context, StringDecoder.StringDecryptor("ScKit-5cbbac22c50df64ea7d375a6cff88560bc678505bcb7579d605136199e338f76", "ScKit-712de048b47f4d72"))) {
                // The retry clears the pending failure before the dialog is dismissed and the
                // receiver is unregistered; when the package is present, the dialog and the
                // receiver stay in place.
                this.callback.sendRetry();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                packageRemovalReceiver.unregister();
            }
            return;
        }
        // Any other status is delivered at once with the stored error code, which also clears the
        // callback's pending failure.
        int n = holder.errorCode;
        this.callback.deliverResult(connectionResult, n);
    }
}
