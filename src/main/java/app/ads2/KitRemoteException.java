package app.ads2;

/** Wraps a failure of a call into a mediation adapter. */
public class KitRemoteException extends Exception {
    public KitRemoteException(Throwable cause) {
        super(cause);
    }
}
