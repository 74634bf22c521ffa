package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of a signal listener in another process: each signal goes out as one-way code 1
 * with the ExperimentInfo as a parcelable. It writes the interface token the remote binder
 * reports for itself.
 */
public final class SignalListenerProxy extends RemoteBinderBase implements SignalListener {
    public SignalListenerProxy(IBinder binder) {
        super(binder, ModuleFactoryProxy.descriptorOf(binder), 0);
    }

    @Override
    public void onSignal(ExperimentInfo signal) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, signal);
        transactOneway(1, data);
    }
}
