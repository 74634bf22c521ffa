package app.client;

import android.os.Parcel;
import android.os.RemoteException;

import ads.tasks.ValueIterator;
import app.sync.BinderHolder;
import app.sync.SyncApiClient;
import app.tasks.TaskCompletionSource;
import app.time.TimeResult;

/**
 * The sync API's remote call: sends the connected client's service a callback (one-way call 1,
 * as the SDK's other one-method services) that completes the source with the answer.
 */
public final class ClientCallback implements ValueIterator<y6.b_2, TaskCompletionSource<TimeResult>> {

    public final SyncApiClient api;

    public ClientCallback(SyncApiClient api) {
        this.api = api;
    }

    @Override
    public void accept(y6.b_2 client, TaskCompletionSource<TimeResult> source) throws RemoteException {
        BinderHolder service = (BinderHolder) client.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.token);
        parcel.writeStrongBinder(new app.sync.ValueIterator(source));
        try {
            service.binder.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
