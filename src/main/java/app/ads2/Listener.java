package app.ads2;

import app.measurement.AppMetadataManager;

/*GEN*/
public class Listener<T> {
    public Listener(AppMetadataManager a0) {
    }

    public void initialize() {
    }

    public void onUpdate() {
    }

    public void onEvent() {
    }
}
