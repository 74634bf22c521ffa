package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Api: a named API with its client builder and key. a_3 is the
 * client builder, b_2 any client, d_2 the API options (d_2.a: none), f_2 a client, g_2 the key.
 */
public final class a_2<O extends a_2.d_2> {

    public final String name;
    public final a_3<?, O> clientBuilder;
    public final g_2<?> clientKey;

    public a_2(String name, a_3<?, O> clientBuilder, g_2<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public abstract static class a_3<T extends f_2, O> {
    }

    public interface b_2 {
    }

    public interface d_2 {
        c_2 a = new c_2();

        final class c_2 implements d_2 {
        }
    }

    public interface f_2 extends b_2 {
        void disconnect(String reason);

        boolean requiresSignIn();
    }

    public static final class g_2<C extends f_2> {
    }
}
