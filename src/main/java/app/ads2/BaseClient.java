/*
 * Base for a client of a service connection: it holds the connection, a lock that guards teardown,
 * and a deferred InputStream result that the connection callbacks complete. disconnect marks the
 * client disposed and tears the connection down under the lock. A failed connection completes
 * streamResult with an exception, so anything waiting on the stream is released rather than left
 * pending.
 */
package app.ads2;

import android.os.Binder;

import java.io.InputStream;

import app.errordialog.StatusResult;
import protect.runtime.core.text.util.strings.StringDecoder;
import app.ads2.Logger2;

public abstract class BaseClient implements app.playservices.messages.BaseClient.ConnectionCallbacks,
        app.playservices.messages.BaseClient.ConnectionFailedListener {
    public Metadata client;
    public AdServiceClient connection;
    public final Object lock = new Object();
    public final DeferredResult<InputStream> streamResult = new DeferredResult<>();
    public boolean connecting = false;
    public boolean disposed = false;

    /** Told of what the file service sends: its status, or the stream of the file. */
    public FileListener listener;

    /** Takes a file service's status and file stream. */
    public interface FileListener {
        void onFile(Logger2.Payload payload);

        void onStream(InputStream stream);
    }

    /**
     * connection must be non-null here. disposed is set before the connection is touched, and the
     * connected-or-connecting check means disconnect is only called on a live or starting
     * connection.
     */
    public final void disconnect() {
        synchronized (lock) {
            disposed = true;
            if (connection.isConnected() || connection.isConnecting()) {
                connection.disconnect();
            }
            // Pushes binder commands queued on this thread out to the driver, so references
            // dropped by the disconnect are not held back.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionFailed(StatusResult result) {
        Logger2.logDebug(StringDecoder.StringDecryptor("ScKit-4f53460ea146a9d78385ae16871439d51371d3c3afb9b62893ae620c1a1a49dfa98fe642eefdf14c693791550bb5005e", "ScKit-27e8f4ca8790ef1a"));
        // Completes streamResult with ApiException(1), so waiters get an exception.
        streamResult.setException(new ApiException(1));
    }

    /**
     * A suspension only logs; streamResult stays pending and nothing is reconnected here.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        Logger2.logDebug(StringDecoder.StringDecryptor("ScKit-0b745b1cc068f5f10a74ce70b94b4f32c05624ab5df945826b82eca306bdfae5327b53d0d6befe915dd2baca871668495d2211d7262277b681a1897ed7e5779f", "ScKit-27e8f4ca8790ef1a")); 
    }
}
