package app.ads2;

/*GEN*/
public interface ControllerCallback {
    Object onPaused();
}
