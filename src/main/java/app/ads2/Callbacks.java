package app.ads2;

import com.google.android.gms.internal.ads.u_2;

/** Told when a stage of an ad load starts, succeeds, is cancelled or fails. */
public interface Callbacks {
    void onStart(u_2 stage, String name);

    void onSuccess(u_2 stage, String name);

    void onCancel(u_2 stage, String name);

    void onFailure(u_2 stage, String name, Throwable error);

    /** Told of an event record's stage and description; implementers that track events override it. */
    default void onEvent(u_2 stage, String name) {
    }
}
