package app.ads2;

import app.measurement.AppMetadataManager;

/** Listener: the calls ApiRequest and WindowTask make on it. */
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
