package app.ads2;

import app.task.RemoteService;
import app.binder.LocalWrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Timer;

import ads.overlay.AdOverlayActivityDelegate;
import app.core.AppContainer;
import app.di.MapFactory;
import app.task.CancelListener;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.task.BaseWebHelper;
import obfuscation.runtime.support.security.text.strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Click handler for the offline opt-in prompt. It passes the request to the remote service and
 * then shows a confirmation that closes on its own.
 */
public final class OfflineOptInDialog implements DialogInterface.OnClickListener {
    public final AdNetworkClient callback;
    public final Activity activity;
    public final AdMetadata source;
    public final PendingDeleteDatabase tracker;
    public final String url;
    public final RemoteService service;
    public final String token;
    public final Resources resources;
    public final AdOverlayActivityDelegate cancelListener;

    public OfflineOptInDialog(AdNetworkClient adNetworkClient, Activity activity, AdMetadata adMetadata, PendingDeleteDatabase pendingDeleteDatabase, String url, RemoteService remoteService, String token, Resources resources, AdOverlayActivityDelegate adOverlayActivityDelegate) {
        this.callback = adNetworkClient;
        this.activity = activity;
        this.source = adMetadata;
        this.tracker = pendingDeleteDatabase;
        this.url = url;
        this.service = remoteService;
        this.token = token;
        this.resources = resources;
        this.cancelListener = adOverlayActivityDelegate;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdNetworkClient adNetworkClient = this.callback;
        Activity activity = this.activity;
        AdMetadata adMetadata = this.source;
        PendingDeleteDatabase pendingDeleteDatabase = this.tracker;
        String url = this.url;
        RemoteService remoteService = this.service;
        String token = this.token;
        Resources resources = this.resources;
        AdOverlayActivityDelegate adOverlayActivityDelegate = this.cancelListener;
        // Events are sent only when a client exists. The remote call and the dialog run either
        // way.
        if (adNetworkClient != null) {
            HashMap params = MapFactory.of(StringDecoder.StringDecryptor("ScKit-6fc9a83ebb1891f6d1ed4ed6814c827a", "ScKit-b630d258624e4dab"), StringDecoder.StringDecryptor("ScKit-5ae745b5e1fcc489496abf5aa5376337", "ScKit-a10b422ee17d02fe"));
            OfflineOptInReceiver.sendOptInEventWithParams(activity, adNetworkClient, adMetadata, pendingDeleteDatabase, url, StringDecoder.StringDecryptor("ScKit-cccbcce88e4db31c1cde149de22113dd", "ScKit-a10b422ee17d02fe"), params);
        }
        boolean handled = false;
        try {
            handled = remoteService.sendStringPair(new LocalWrapper<>(activity), token, url);
        } catch (RemoteException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-bf0c355e60e5243cd50788aaf2afde00758494b81673c5f918cc0a0754d43759438c027a3cc8985d3e75ae9b3b0b48fc", "ScKit-a10b422ee17d02fe"), e);
        }
        // The remote side did not take the request, so drop it locally and report that.
        if (!handled) {
            // The entry is removed whether or not a client exists to receive the failure event.
            pendingDeleteDatabase.removeAsync(url);
            if (adNetworkClient != null) {
                OfflineOptInReceiver.sendOptInEvent(activity, adNetworkClient, adMetadata, pendingDeleteDatabase, url, StringDecoder.StringDecryptor("ScKit-32026b2dd56eed6b01f12b987c35d122ed765c27b1314dec42086abc34b314cc8e81db9d38c27f40083563a1a476bd17", "ScKit-a10b422ee17d02fe"));
            }
        }
        AppContainer appContainer = AppContainer.INSTANCE;
        SdkUtils sdkUtils = appContainer.sdkUtils;
        BaseWebHelper uiUtils = appContainer.dialogHelper;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, uiUtils.getDialogTheme());
        // With no Resources, a fixed message is shown in place of the string resource.
        if (resources == null) {
            builder.setMessage(StringDecoder.StringDecryptor("ScKit-4f21de1ab6bcf424cc4cd5effd24a8b51885eff8db41a3d205feb33233ab857f1f1fb62bdb6b5da9d6df0b24c954e522a9e49cb9103f426ecf3960f6bf975a5a", "ScKit-a10b422ee17d02fe"));
        } else {
            builder.setMessage(resources.getString(R.string.offline_opt_in_confirmation));
        }
        // Cancelling the confirmation, for example with back, is passed on to the overlay
        // delegate.
        builder.setOnCancelListener(new CancelListener(adOverlayActivityDelegate));
        AlertDialog dialog = builder.create();
        dialog.show();
        // A new Timer is made on each click. The dismiss task runs after 3000 ms, that is 3
        // seconds.
        Timer timer = new Timer();
        timer.schedule(new DialogDismissTask(dialog, timer, adOverlayActivityDelegate), 3000L);
    }
}
