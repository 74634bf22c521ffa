/*
 * Runs an ad overlay inside a host Activity and forwards its lifecycle to the listener in
 * overlayInfo.d. onCreate finishes the activity early in three cases: overlayInfo is null, a flag
 * in the saved bundle is set, or the module's checkOverlay returns false. The start-up callbacks
 * in onCreate run only on a fresh launch, when the bundle is null. Pause, stop and resume all
 * route to closeOverlay once the activity is finishing, and closeCalled ensures the closed
 * notification is sent at most once. Back handling takes two steps and is tracked in handledBack,
 * which onSaveInstanceState writes to the bundle.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads2.AdEventCallback;
import ads.AdOverlayBase;
import ads.AdVideoController;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.binder.RemoteService;
import app.ads.bridge.AppContext;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class AdOverlayActivity extends AdOverlayBase {
    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;
    public boolean handledBack = false;
    public boolean closeCalled = false;

    public AdOverlayActivity(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Feature id 1 is Window.FEATURE_NO_TITLE, and Android accepts window features only before
        // content is added, so this request comes first.
        if (ConfigRegistry.instance.settings.get(FeatureConfig.NO_TITLE_OVERLAY).booleanValue()) {
            activity.requestWindowFeature(1);
        }

        // A null bundle means a fresh launch, which counts as not finishing; a missing key also
        // reads as false.
        boolean finishing = bundle != null ? bundle.getBoolean(StringDecoder.StringDecryptor("ScKit-4c2d8c24d48c4fa3204a893663b324bfe302f096c974990023b59801eb46bf58aeb58526e997f410337b39581e12ea724198ba27072b0bae82c28fff67434dfd", "ScKit-e8c4f11c83d32999"), false) : false;

        // Checked before any use of overlayInfo, because every callback below reads its fields.
        if (overlayInfo == null) {
            activity.finish();
            return;
        }

        if (finishing) {
            activity.finish();
            return;
        }
        // These one-time callbacks run only on a fresh launch, so an activity re-created from
        // saved state does not repeat them.
        if (bundle == null) {
            AdEventCallback adEventCallback = overlayInfo.c_4;
            if (adEventCallback != null) {
                adEventCallback.onEvent();
            }

            AdVideoController adVideoController = overlayInfo.z;
            if (adVideoController != null) {
                adVideoController.release();
            }

            // The extra defaults to true, so onIntroShown is also sent when the intent carries no
            // such extra.
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra(StringDecoder.StringDecryptor("ScKit-2f15f72b73a2cfda7ca5f8c8e510b2ce68f931b1c41ae31c6eca9985be2ec551", "ScKit-e8c4f11c83d32999"), true)) {
                AdOverlayEvents adOverlayEvents = overlayInfo.d;
                if (adOverlayEvents != null) {
                    adOverlayEvents.onIntroShown();
                }
            }
        }
        // checkOverlay is static; the module is still read first
        if (!AppContext.instance.module.checkOverlay(this.activity, overlayInfo.a, overlayInfo.j, overlayInfo.a.flags)) {
            // A rejected check still finishes the activity after the fresh-launch callbacks above
            // have already fired.
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        AdOverlayEvents adOverlayEvents = overlayInfo.d;
        if (adOverlayEvents != null) {
            adOverlayEvents.onPause();
        }

        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public void onStop() {
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public void onResume() {
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    /**
     * Can be reached from onPause, onStop and onResume in turn during one finish. The flag,
     * checked and set under this object's lock, lets only the first call notify.
     */
    public void closeOverlay() {
        synchronized (this) {
            if (!closeCalled) {
                AdOverlayEvents adOverlayEvents = overlayInfo.d;
                if (adOverlayEvents != null) {
                    adOverlayEvents.notifyClosed(4);
                }
                // The flag is set only after notifying, still inside the lock, so the later calls
                // during the same finish do nothing.
                closeCalled = true;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores handledBack so the back-press state can be kept across re-creation.
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-0142f7b1e072e5f2e0913c7b821a4afb29fb5b0a0d6020d8fd9a334b8638dad48bdeb861578d54aa06d4587361f3a656069c662694e9b410d9666fe6cf1f916f", "ScKit-9edcd49555b98e1a"), handledBack);
    }

    @Override
    public void onDestroy() {
        AdOverlayEvents adOverlayEvents = overlayInfo.d;
        if (adOverlayEvents != null) {
            adOverlayEvents.onDestroy();
        }
    }

    @Override public void onStart() {}
    /**
     * Always returns false. The handledBack field is used only by onBackPressed and
     * onSaveInstanceState.
     */
    @Override public boolean isBackHandled() {
        return false;
    }
    @Override public void onRestart() {}
    @Override public void onActivityResult(int requestCode, int responseCode, Intent data) {}
    @Override public void onUserLeaveHint() {}
    @Override public void onServiceBound(RemoteService remoteService) {}
    @Override public void onAttach() {}
    @Override
    public void onBackPressed() {
        // The first press only sets the flag and notifies the listener. Any later press finishes
        // the activity.
        if (handledBack) {
            activity.finish();
            return;
        }

        handledBack = true;
        AdOverlayEvents adOverlayEvents = overlayInfo.d;
        if (adOverlayEvents != null) {
            adOverlayEvents.onBackPressedEvent();
        }
    }
}
