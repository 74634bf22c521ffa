package app.ads2;

/** A checked failure of an ad service step; the original failure is kept as the cause. */
public final class ServiceException extends Exception {
    public ServiceException(Throwable cause) {
        super(cause);
    }
}
