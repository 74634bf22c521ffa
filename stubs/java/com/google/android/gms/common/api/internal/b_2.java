package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;

import results.ApiResult;

/**
 * Stands in for Play services' API method implementation: a pending result that
 * runs itself on a connected client (g) and can be failed with a status (h).
 */
public abstract class b_2<R extends ApiResult, A extends a_2.b_2> extends BasePendingResult<R> {

    public abstract void g(A client) throws RemoteException;

    public final void h(Status status) {
        complete(status);
    }
}
