package app.ads2;

/**
 * Keeps a ServiceBinder connected while the app is in the foreground: it connects when the app
 * comes to the foreground and unbinds when it goes to the background.
 */
public final class BindListener implements ForegroundListener {
    public final ServiceBinder binder;

    public BindListener(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (foreground) {
            binder.connect();
        } else {
            ServiceBinder.unbind(binder);
        }
    }
}
