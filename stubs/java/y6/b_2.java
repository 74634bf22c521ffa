package y6;

import android.os.DeadObjectException;
import android.os.IInterface;

import com.google.android.gms.common.api.a_2;

/**
 * Stands in for Play services' BaseGmsClient, a client bound to a services binder. It never
 * connects here, so getService() always fails as for a lost connection.
 */
public abstract class b_2 implements a_2.f_2 {

    public IInterface getService() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
