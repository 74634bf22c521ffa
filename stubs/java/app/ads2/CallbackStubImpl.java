package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class CallbackStubImpl extends CallbackStub {
    public Owner owner;
    public SignalLoader loader;
    public AdapterWrapper request;
    public Holder holder = new Holder();

    /** Built by a signal loader for the adapter load it reports on. */
    public CallbackStubImpl(SignalLoader loader, AdapterWrapper request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onResult(ParcelableAccount error) {
    }

    /** Holds the listener the native load reports to. */
    public static class Owner {
        public Listener listener;
    }

    /** Told how the native load went. */
    public interface Listener {
        void onLoaded();

        void onFailure(int code, String message);

        void onError(ParcelableAccount error);
    }

    /** The callback the load delivered. */
    public static class Holder {
        public CallbackInterface callback;
    }
}
