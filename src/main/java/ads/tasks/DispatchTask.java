/*
 * One Runnable type that carries a target object and an int argument and, when run, branches on a
 * kind code fixed by whichever constructor built it. Kind 0 calls b on the h_2 target with the
 * argument. Kind 1 loads identifier info for a DexLoader after a delay of arg seconds, then
 * submits itself again with a higher attempt count while the result looks incomplete. Kind 2 turns
 * a focus change code into state updates on an AudioFocusController2. Kinds 3 and 4 pass a
 * visibility value to a player view's callback.
 */
package ads.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import app.ads2.AdIdInfo;
import app.ads2.AudioFocusController2;
import app.ads2.DexLoader;
import app.ads2.FocusChangeHandler;
import app.ads2.HashTables;
import app.ads2.PlayerCallback;
import app.ads2.VideoAdView;
import app.ads2.ExtendedVideoPlayerView;
import app.ads2.VideoPlayerView;

import com.google.android.gms.common.api.internal.h_2;

import java.util.concurrent.Future;

import security.strings.runtime.codec.support.internal.StringDecoder;

public final class DispatchTask
implements Runnable {
    /**
     * The concrete type is implied by kind, and run casts it back, so target and kind must always
     * come from the same constructor.
     */
    public final Object target;
    public final int arg;
    /**
     * Selects the branch in run: 0 for h_2, 1 for DexLoader, 2 for FocusChangeHandler, 3 for
     * VideoPlayerView, and the default branch for 4 or any other value.
     */
    public final int kind;

    public DispatchTask(h_2 target, int n) {
        this.kind = 0;
        this.target = target;
        this.arg = n;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((h_2) target).b(arg);
                return;
            }
            case 1: {
                DexLoader dexLoader = (DexLoader) target;
                int n = arg;
                // arg doubles as attempt number and delay in seconds, so attempt 0 runs at once
                // and attempt 2 sleeps 2000 ms; an interrupt only cuts the sleep short and loading
                // goes ahead.
                if (n > 0) {
                    try {
                        Thread.sleep(n * 1000);
                    }
                    catch (InterruptedException interruptedException) {}
                }
                AdIdInfo adIdInfo;
                // Any failure while looking up the package version or loading the info leaves
                // adIdInfo null, which the check below treats as incomplete.
                try {
                    PackageInfo packageInfo = dexLoader.context.getPackageManager().getPackageInfo(dexLoader.context.getPackageName(), 0);
                    Context context = dexLoader.context;
                    adIdInfo = HashTables.loadInfo(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                }
                catch (Throwable throwable) {
                    adIdInfo = null;
                }
                ((DexLoader) target).adIdInfo = adIdInfo;
                // Schedule another attempt while the loaded info is missing or incomplete
                if (arg < 4 && (adIdInfo == null || !adIdInfo.hasIdentifier() || adIdInfo.getIdentifier().equals(StringDecoder.StringDecryptor("ScKit-7148bafaab74d47433e5dcfd5b1b9ec17148bafaab74d47433e5dcfd5b1b9ec17148bafaab74d47433e5dcfd5b1b9ec17148bafaab74d47433e5dcfd5b1b9ec1daddd988d7210ee021dbde1ed275d10c", "ScKit-1f193dc75c407d62")) || !adIdInfo.hasDetails() || !adIdInfo.getDetails().hasValue() || adIdInfo.getDetails().getValue() == -2L)) {
                    // Retries stop once arg reaches 4, so a chain started at 0 makes at most five
                    // loads, with delays of 0, 1, 2, 3 and 4 seconds.
                    DexLoader retryLoader = (DexLoader) target;
                    int n2 = arg + 1;
                    // The next attempt is submitted only while serviceReady is set; otherwise the
                    // chain ends and adIdInfo keeps its latest value.
                    if (retryLoader.serviceReady) {
                        Future future = retryLoader.executor.submit(new DispatchTask(retryLoader, n2));
                        // n2 is 0 only when arg was -1, the one case in which the submitted future
                        // is stored as initTask.
                        if (n2 == 0) {
                            retryLoader.initTask = future;
                        }
                    }
                }
                return;
            }
            case 2: {
                FocusChangeHandler focusChangeHandler = (FocusChangeHandler) target;
                int n2 = arg;
                AudioFocusController2 controller = focusChangeHandler.controller;
                // Traced cases: -3 sets focus state 3; -2 sets playback 0 and then focus 2; 1 sets
                // focus 1 and then playback 1; -1 sets playback -1 and abandons focus; any other
                // value is only logged as a warning.
                if (n2 == -3 || n2 == -2) {
                    if (n2 != -2) {
                        controller.updateFocusState(3);
                        return;
                    }
                    controller.updatePlaybackState(0);
                    controller.updateFocusState(2);
                    return;
                }
                if (n2 != -1) {
                    if (n2 != 1) {
                        // 38 is only the builder's initial capacity; a longer message grows the
                        // buffer.
                        String message = new StringBuilder(38).append(StringDecoder.StringDecryptor("ScKit-00b65a4b5ab65d2af018790ee656781ec48bdd3b33aa26db875245322e157253", "ScKit-1f193dc75c407d62")).append(n2).toString();
                        Log.w(StringDecoder.StringDecryptor("ScKit-a276f62e781a7874ec0b6339de68880faab4f0f525cc8c9545948b5cbe259cf1", "ScKit-1f193dc75c407d62"), message);
                        return;
                    }
                    controller.updateFocusState(1);
                    controller.updatePlaybackState(1);
                    return;
                }
                controller.updatePlaybackState(-1);
                controller.abandonFocus();
                return;
            }
            case 3: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) target;
                int n2 = arg;
                PlayerCallback callback = videoPlayerView.callback;
                // When the view has no callback, the visibility value is dropped.
                if (callback != null) {
                    ((PlayerCallback) callback).onWindowVisibilityChanged(n2);
                }
                return;
            }
            default: {
                // Reached for kind 4, and the cast requires target to be an
                // ExtendedVideoPlayerView for any kind that lands here.
                ExtendedVideoPlayerView videoPlayerContainer = (ExtendedVideoPlayerView) target;
                int n2 = arg;
                PlayerCallback callback = videoPlayerContainer.callback;
                if (callback != null) {
                    ((PlayerCallback) callback).onWindowVisibilityChanged(n2);
                }
                return;
            }
        }
    }

    /**
     * Builds one load attempt, where arg is both the attempt number and the delay in seconds; run
     * itself submits the next attempt with arg + 1.
     */
    public DispatchTask(DexLoader dexLoader, int n) {
        this.kind = 1;
        this.target = dexLoader;
        this.arg = n;
    }

    public DispatchTask(FocusChangeHandler focusChangeHandler, int n) {
        this.kind = 2;
        this.target = focusChangeHandler;
        this.arg = n;
    }

    public DispatchTask(VideoPlayerView videoPlayerView, int n) {
        this.kind = 3;
        this.target = videoPlayerView;
        this.arg = n;
    }

    public DispatchTask(ExtendedVideoPlayerView videoPlayerContainer, int n) {
        this.kind = 4;
        this.target = videoPlayerContainer;
        this.arg = n;
    }
}
