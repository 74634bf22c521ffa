package app.errordialog;

import android.content.Intent;

/**
 * Play services is unusable but the user can repair it: carries the status and the resolution intent.
 * Unchecked, since callers catch it around calls that do not declare it.
 */
public class ProxyException extends RuntimeException {
    public final int errorCode;
    public final Intent resolution;

    public ProxyException(int errorCode, String message, Intent resolution) {
        super(message);
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
