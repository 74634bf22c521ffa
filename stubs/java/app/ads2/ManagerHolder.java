package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ManagerHolder {
    /** Told how each action of a load ended. */
    public interface Callbacks {
        void complete(ActionData action);

        void fail(ActionData action, Throwable error);
    }

    public Callbacks callbacks;

    public AdLoadBuilder attach(com.google.android.gms.internal.ads.u_2 stage, ListenableFuture input) {
        return null;
    }
}
