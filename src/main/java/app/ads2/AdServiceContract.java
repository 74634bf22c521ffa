package app.ads2;

import android.os.IInterface;

/** The binder interface a native ad's service object presents to the remote side. */
public interface AdServiceContract extends IInterface {
}
