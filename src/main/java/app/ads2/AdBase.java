package app.ads2;

public abstract class AdBase {
    public ResponseInfo response;

    public Object controller;

    public Object details;

    public Object listener;

    public AdBase(AdSessionManager a0) {
    }

    public AdBase(Initializer a0) {
    }

    public void clear() {
    }

    public void release() {
    }
}
