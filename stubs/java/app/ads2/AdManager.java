package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdManager {
    public State state = new State();

    public boolean requestLoad(AdRequest request, String adUnitId, LoadCallback callback,
            ContainerLoadListener listener) {
        return false;
    }

    public boolean isRunning() {
        return false;
    }

    /** The manager's state as the container writes it. */
    public static class State {
        public SessionParcel session;
    }
}
