package app.ads2;

/**
 * The receiving end of a full-screen load's remote callback, bound to one load: each event it gets
 * goes to that load's listener.
 */
public final class EventServiceHost extends ServiceStub2 {
    public AdapterWrapper<?, ListenerProxy2> session;

    /** A local call: the same as transaction 4. */
    @Override
    public final void sendEvent(ParcelableAccount account) {
        session.callback.onAccount(account);
    }
}
