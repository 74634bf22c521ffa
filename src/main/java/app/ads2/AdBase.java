package app.ads2;

/*GEN*/
public abstract class AdBase {
    public Object response;

    public Object controller;

    public Object details;

    public Object listener;

    public AdBase(AdSessionManager a0) {
    }

    public AdBase(Initializer a0) {
    }

    public abstract void clear();

    public abstract void release();
}
