package app.ads2;

import android.os.IInterface;

/**
 * The remote listener an app-open ad was created with; StubBase hands it back to the caller as a
 * binder (code 6).
 */
public interface ClientInfo extends IInterface {
}
