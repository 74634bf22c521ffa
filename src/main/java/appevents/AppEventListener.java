package appevents;

/** Receives an app event (a name and its data) sent by an ad. */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
