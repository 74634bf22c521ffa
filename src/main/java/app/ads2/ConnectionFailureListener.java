/*
 * Turns a failed client connection into a RuntimeException with a fixed message, set on the
 * deferred result given at construction; the failure status itself is not passed on.
 */
package app.ads2;

import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;
import strings.StringDecoder;

public final class ConnectionFailureListener implements BaseClient.ConnectionFailedListener
{
    public final DeferredResult errorSink;

    @Override
    public final void onConnectionFailed(StatusResult status)
    {
        errorSink.setException(new RuntimeException(StringDecoder.StringDecryptor("ScKit-11781ec46e96577eed1a2e052b8b57e85fc3702a30de0aadd5ee178bb2c3477e", "ScKit-665d670704cf7a81")));
    }

    public ConnectionFailureListener(DeferredResult errorSink)
    {
        this.errorSink = errorSink;
    }
}
