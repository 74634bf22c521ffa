package app.ads2;

import android.view.View;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BannerLoadCallbackImpl extends ServiceStub7 {
    public Owner owner;
    public SignalLoader loader;
    public AdapterWrapper request;
    public Target target = new Target();

    /** Built by a signal loader for the adapter load it reports on. */
    public BannerLoadCallbackImpl(SignalLoader loader, AdapterWrapper request) {
        this.loader = loader;
        this.request = request;
    }

    public void onResult(ParcelableAccount result) {
    }

    @Override
    public void sendAccount(ParcelableAccount account) {
    }

    /** Holds the listener the banner load reports to. */
    public static class Owner {
        public Listener listener;
    }

    /** Told of the banner load's progress. */
    public interface Listener {
        void refresh();

        void onMessage(int code, String message);
    }

    /** What the load delivered: the view and its callback. */
    public static class Target {
        public View view;
        public CallbackInterface callback;
    }
}
