package app.ads2;

import android.os.Handler;

import strings.StringDecoder;

public final class ErrorReporter {
    public final PlaybackRenderer host;

    public ErrorReporter(final PlaybackRenderer host) {
        this.host = host;
    }

    /**
     * Logs the exception, then posts a notifier to the dispatcher's handler. The notification
     * therefore runs later on that handler's thread. With no handler, the error is only logged.
     */
    public final void reportError(final Exception e) {
        com.google.android.gms.internal.ads.d_2.i(StringDecoder.StringDecryptor("ScKit-2634385ef76b8c4200492e6dbb219a286bda43eecb87aa45f268731a6e0fde83", "ScKit-5d2c889e61866209"), StringDecoder.StringDecryptor("ScKit-f81b27b65447046a5cd4b5c748256b80cb07bd436c51577b197d89a34a760a45", "ScKit-5d2c889e61866209"), e);
        final EventDispatcher eventDispatcher = this.host.eventDispatcher;
        final Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorNotifier(eventDispatcher, e, 0));
        }
    }
}
