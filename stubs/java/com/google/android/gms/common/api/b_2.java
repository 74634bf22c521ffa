package com.google.android.gms.common.api;

import android.content.Context;

import ads.tasks.ApiMethod;
import app.result.FailedResult;
import app.tasks.Task;
import app.tasks.Tasks;

/**
 * Stands in for Play services' GoogleApi, the base of an API client. No services exist to connect
 * to, so every remote call fails at once with status 17 (API unavailable).
 */
public abstract class b_2<O extends com.google.android.gms.common.api.a_2.d_2> {

    public final Context apiContext;
    public final com.google.android.gms.common.api.a_2<O> api;
    public final O options;
    public final a_2 settings;

    protected b_2(Context context, com.google.android.gms.common.api.a_2<O> api, O options, b_2.a_2 settings) {
        this.apiContext = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public <A extends com.google.android.gms.common.api.a_2.b_2, T> Task<T> doRead(ApiMethod<A, T> method) {
        return Tasks.forException(new FailedResult(new Status(17, null)));
    }

    /** The client settings; c is the default. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
