/*
 * Fetches advertising-ID info through AdIdClient and settles the given DeferredResult with it. If
 * one of the four caught exceptions is thrown, the result fails with that exception, which is also
 * logged.
 */
package app.ads2;

import android.content.Context;

import java.io.IOException;

import app.adid.AdIdClient;
import app.errordialog.GooglePlayException;
import app.errordialog.ProxyException;
import strings.StringDecoder;
import app.task.SafeLogger;

public final class AdInfoFetchTask implements Runnable {
    public final Context context;
    public final DeferredResult callback;

    public AdInfoFetchTask(Context context2, DeferredResult promise) {
        this.context = context2;
        this.callback = promise;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.AdIdInfo info = AdIdClient.getInfo(this.context);
            // complete receives the info object as returned, with no checks on it.
            this.callback.complete(info);
        } catch (IOException | IllegalStateException | GooglePlayException | ProxyException e) {
            this.callback.setException(e);
            SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-3ba459d631896f7666b1d925bf136f945cb8ab03006a8f9f0cc297a83427743bc951a18fafaad4ec3ab9d042c734ab1a", "ScKit-dd0f0a3140dc7667"), e);
        }
    }
}
