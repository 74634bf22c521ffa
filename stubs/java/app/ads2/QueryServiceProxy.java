package app.ads2;

import android.os.IBinder;

import app.binder.LocalWrapper;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class QueryServiceProxy implements QueryService {
    public final IBinder remote;

    public QueryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void attach(LocalWrapper context, CacheServiceHolder holder) {
    }
}
