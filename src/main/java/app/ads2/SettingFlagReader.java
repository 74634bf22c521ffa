package app.ads2;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

/**
 * Task that records a boolean setting on a CollectedSignals message as 1 for false, 2 for true and 3 when
 * the setting is missing.
 */
public final class SettingFlagReader extends TaskBase {

    public SettingFlagReader(CollectorCore collectorCore, CollectedSignalsBuilder messageBuilder, int id) {

        super(collectorCore,
                StringDecoder.StringDecryptor("ScKit-1d2f3f31e306c1d1af9caee80dd7105ae55e6606194f78885ff0fca3080242d1896d1cf2811f15ee41ed07b53f091c8e06843963e9e9f17ffccf301bfdb620be68074bfed2812f7d991f16169272d046", "ScKit-f6947a75f524b30f"),
                StringDecoder.StringDecryptor("ScKit-b3ae5b37cc03f2927583b52cd8d978ac53a009db88ce92144e41613f56b9f1577ff24c9d244f303a7503103e6b259f32", "ScKit-f6947a75f524b30f"),
                messageBuilder,
                id,
                49);

    }

    @Override
    public final void applySetting() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder;
        builder = this.messageBuilder;
        // A built message is copied before mutation so the built instance stays unchanged. The
        // same check repeats before the second write.
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        // 3 stays recorded when the setting cannot be found; otherwise 2 if enabled, 1 if not.
        final CollectedSignals ref = (CollectedSignals) builder.instance;
        CollectedSignals.setSettingValue(ref, 3);


        final Method method = this.method;
        int value = 1;
        try {

            // Invoked as a static method with AdCache.instance as its only argument. The result is
            // unboxed, so a null or non-Boolean return throws.
            final boolean valueResolved =
                    (Boolean) method.invoke(null, AdCache.instance);

            if (valueResolved) {
                value = 2;
            }

            builder = messageBuilder;
            if (builder.isBuilt) {
                builder.makeMutableCopy();
                builder.isBuilt = false;
            }
            final CollectedSignals ref2 = (CollectedSignals) builder.instance;
            CollectedSignals.setSettingValue(ref2, value);
        } catch (InvocationTargetException e) {
            // Only a missing setting is tolerated, leaving 3 recorded. Any other failure is
            // rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
