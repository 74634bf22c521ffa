/*
 * Applies a parameter map from an ad script to its parent object, either by invoking the parent's
 * provider or by creating or updating a VideoController with playback settings parsed from string
 * values. The video path attaches a controller to the holder on first use, then parses volume,
 * mute, speed, quality and start time and pushes them in one applyParams call. Missing or
 * malformed values are logged and reported through the crash reporter instead of being thrown.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import app.ads.bridge.AppContext;
import strings.StringDecoder;
import app.task.SafeLogger;

/**
 * Behaviour depends on kind: 0 treats the parent as an AdResponse and only invokes its provider;
 * any other value treats it as a HasParamsHolder and applies the video settings from params.
 */
public final class ScriptParamHandler implements AdListener {
    /**
     * Fixed at construction; 0 picks the provider path, anything else the video path.
     */
    public final int kind;

    public ScriptParamHandler(int type) {
        this.kind = type;
    }

    @Override
    public final void applyParams(Object rawParent, Map params) {
        switch (kind) {
            case 0: {
                AdResponse parent = (AdResponse) rawParent;
                Provider imageHolder = parent.getProvider();
                // A parent without a provider is ignored; params are never read on this path.
                if (imageHolder != null) {
                    imageHolder.invoke();
                }
                return;
            }
            default: {
                HasParamsHolder videoHolder = (HasParamsHolder) rawParent;
                VideoController controller = videoHolder.getRenderCallback();
                String keyMuted = StringDecoder.StringDecryptor("ScKit-ac3a2268d514da2d2cb83e86550ed054", "ScKit-71486a2b500707f8");
                String valueTrue = StringDecoder.StringDecryptor("ScKit-8701f611eeec1a909bae7a9ec7144fc4", "ScKit-71486a2b500707f8");
                try {
                    // The controller is built only once per holder, with an initial volume and two
                    // flags from params, and stored back so later calls reuse it.
                    if (controller == null) {
                        float volume = Float.parseFloat((String) params.get(keyMuted));
                        // Each flag is true only when its value equals the comparison string
                        // exactly; a missing key gives false.
                        boolean muted = valueTrue.equals(params.get(StringDecoder.StringDecryptor("ScKit-0f203746d58b32d9d5d5d5d94d977d9473a44035e5c3f08ecc88ce6de0a3091c", "ScKit-71486a2b500707f8")));
                        boolean customControls = valueTrue.equals(params.get(StringDecoder.StringDecryptor("ScKit-abc15fcc2a16f0e7f49f29bd546844c8b53e29c15b64d50850fe78a4f3d834ce", "ScKit-71486a2b500707f8")));
                        controller = new VideoController(videoHolder, volume, muted, customControls);
                        videoHolder.setRenderCallback(controller);
                    }
                    // Volume is parsed again for the update with the same key used at creation,
                    // while muted here is read from a different key than the creation flags.
                    float volume = Float.parseFloat((String) params.get(keyMuted));
                    boolean muted = valueTrue.equals(params.get(StringDecoder.StringDecryptor("ScKit-558d06fcf7d64c17b81ba5947fe28113", "ScKit-71486a2b500707f8")));
                    float speed = Float.parseFloat((String) params.get(StringDecoder.StringDecryptor("ScKit-d0bae342f1df5b70bfc9c32b4b025a05", "ScKit-71486a2b500707f8")));
                    int quality = Integer.parseInt((String) params.get(StringDecoder.StringDecryptor("ScKit-53585bf8b1063e41d90acc1db6526da2", "ScKit-d7bce679f48819c3")));
                    // Quality outside 0 to 3 falls back to 0; for example 5 becomes 0 while 2
                    // stays 2.
                    if (quality < 0 || quality > 3) quality = 0;
                    String startValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-cd648457e8415af51320beb3bd5f395b", "ScKit-d7bce679f48819c3"));
                    // An empty or missing start value means starting at 0; otherwise it must parse
                    // as a float.
                    float startTime = TextUtils.isEmpty(startValue) ? 0.0f : Float.parseFloat(startValue);
                    // The message is built only when level 3 logging is enabled; the builder's
                    // initial capacity is the start value's length plus 140.
                    if (SafeLogger.isLoggable(3)) {
                        SafeLogger.logDebug(new StringBuilder(String.valueOf(startValue).length() + 140).append(StringDecoder.StringDecryptor("ScKit-2aa1cc213da1c97b27f372017b928f66c1a4bb65879e28bb4ecef6957d8ea3f8", "ScKit-d7bce679f48819c3")).append(speed).append(StringDecoder.StringDecryptor("ScKit-3de7805fd019cb5de7043681c4eeb5b6", "ScKit-d7bce679f48819c3")).append(volume).append(StringDecoder.StringDecryptor("ScKit-ab62ab00052d03f31addacf1bc17ebe9", "ScKit-d7bce679f48819c3")).append(muted).append(StringDecoder.StringDecryptor("ScKit-2a03aa74835d2e6ee3c1c85e7544ceb09c1f1170cc15604b3fe5232848ae0e47", "ScKit-d7bce679f48819c3")).append(quality).append(StringDecoder.StringDecryptor("ScKit-149f5aa520ff7f5f5060f689b686d91a50a476a866c59df36a0c54a2d3793058", "ScKit-d7bce679f48819c3")).append(startValue).toString());
                    }
                    controller.applyParams(speed, volume, quality, muted, startTime);
                } catch (NullPointerException | NumberFormatException e) {
                    // A missing key yields a null string that Float.parseFloat rejects with
                    // NullPointerException, and malformed text gives NumberFormatException; both
                    // end here, so no settings reach the controller and nothing is thrown to the
                    // caller.
                    RuntimeException ex = e;
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-a7d40d4baae572057f11e00c820a579ab422573f4f97a57880a1620a92528777a33a3470cbaefa1e78c12a860253f4c2", "ScKit-d7bce679f48819c3"), ex);
                    AdsInitializer2 logging = AppContext.INSTANCE.errorConfig;
                    // The reporter is obtained from the shared error config's app context and
                    // config, then receives the exception with a fixed string.
                    ErrorReporter2 reporter = CrashReporter.installHandlers(logging.appContext, logging.config);
                    reporter.report(ex, StringDecoder.StringDecryptor("ScKit-f5eda2d54cfb01d008c041d7e553e266d29b564a681bdccd17562084f721a0a1", "ScKit-d7bce679f48819c3"));
                }
            }
        }
    }
}
