package app.ads2;

/*GEN*/
public interface AdLifecycleListener {
    default Object onPopupClosed() {
        return null;
    }

    default Object onPresented() {
        return null;
    }
}
