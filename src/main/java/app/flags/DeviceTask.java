package app.flags;

import android.os.Bundle;
import android.os.IInterface;

/** Binder service that answers a Bundle with a Bundle. */
public interface DeviceTask extends IInterface {

    Bundle sendBundle(Bundle bundle);
}
