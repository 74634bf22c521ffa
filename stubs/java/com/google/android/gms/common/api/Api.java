// Stands in for the Play-services Api (no Play services here); a_2 is the same API under another name.
package com.google.android.gms.common.api;

import android.os.IInterface;

import java.util.Set;

/** Holder of the API client type that the connection code talks to. */
public final class Api {

    /** A connected API client: opens its remote service with the scopes asked for. */
    public interface Client extends a_2.f_2 {
        void getRemoteService(IInterface accountAccessor, Set<Scope> scopes);

        Set<Scope> getScopesForConnectionlessNonSignIn();
    }
}
