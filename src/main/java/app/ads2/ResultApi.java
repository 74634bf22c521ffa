package app.ads2;

import android.os.IInterface;

/** Remote side of a native ad result (served by RemoteServiceStub, sent by RequestProxy). */
public interface ResultApi extends IInterface {
}
