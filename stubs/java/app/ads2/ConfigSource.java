package app.ads2;

import android.content.Context;

import ads.Session;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConfigSource {
    public final Context context;
    public final SnapshotHolder pendingEvent;
    public final ErrorReporter4 logger;
    public final SignatureVerifier2 options;
    /** Guards session. */
    public final Object lock = new Object();
    /** The session of the snapshot last accepted; null until one is. */
    public Session session;

    public ConfigSource(Context context, SnapshotHolder pendingEvent, ErrorReporter4 logger, SignatureVerifier2 options) {
        this.context = context;
        this.pendingEvent = pendingEvent;
        this.logger = logger;
        this.options = options;
    }

    /** Whether the snapshot is taken as the current config; none is here. */
    public boolean accept(SnapshotHolder snapshot) {
        return false;
    }

    public Session getSession() {
        synchronized (lock) {
            return session;
        }
    }

    public AdComponent create(CmacSigner signer, ActionDispatcher dispatcher, TaskDispatcher2 loader) {
        return null;
    }
}
