package app.sync;

/** Builds the client of the sync API. */
public final class SyncClientBuilder extends com.google.android.gms.common.api.a_2.a_3<y6.b_2, com.google.android.gms.common.api.a_2.d_2.c_2> {
}
