package app.ads2;

/*GEN*/
public interface AdLifecycleListener {
    Object onPopupClosed();

    Object onPresented();
}
