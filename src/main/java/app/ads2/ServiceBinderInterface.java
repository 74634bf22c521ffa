package app.ads2;

import android.os.IInterface;

/**
 * The remote interface ProxyStubFactory hands out: the local object when the binder lives in this
 * process, else a ServiceBinderProxy. Its users only pass it along.
 */
public interface ServiceBinderInterface extends IInterface {
}
