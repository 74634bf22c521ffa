package app.errordialog;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.constants.BaseHandler;
import obfuscation.strings.runtime.decode.support.util.StringDecoder;

public final class AvailabilityHandler extends BaseHandler {

    public final Context appContext;
    public final ErrorDialogHelper checker;

    public AvailabilityHandler(ErrorDialogHelper availabilityChecker, Context context) {
        // Falls back to the main looper so the handler can be built on a thread without a looper;
        // messages then run on the main thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());

        this.checker = availabilityChecker;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only message code 1 triggers a check. Any other code returns right after this call.
        if(msg.what != 1) {
            com.google.ads.interactivemedia.v3.internal.a0_2.a(50,
                    StringDecoder.StringDecryptor("ScKit-c36ea065f9fce03fe448d4dbc12572eeb7924adae06f7b3bd12a9a2b093e0bba44268a6a9495db33feed93ef8dd60015",
                            "ScKit-8ccfc5ecb0b4c0cb"), msg.what,
                    StringDecoder.StringDecryptor("ScKit-6d138f208bd4a26d86136b2c426778169c16ec7ee70dde30e202950eb79c7407",
                            "ScKit-8ccfc5ecb0b4c0cb"));
            return;
        }

        int code = checker.isAvailable(appContext);

        // Only codes 1, 2, 3 and 9 raise a notification; every other code is dropped without any
        // notice.
        if (code != 1
                && code != 2
                && code != 3
                && code != 9) {
            return;
        } else {
            checker.showErrorNotification(
                    appContext,
                    code,
                    null,
                    checker.getErrorResolutionPendingIntent(appContext, code, 0, StringDecoder.StringDecryptor("ScKit-45d34a6e3309b735ade32e54ab375b3e",
                            "ScKit-8ccfc5ecb0b4c0cb")));
        }
    }
}
