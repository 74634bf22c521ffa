package media;

/** A task whose listeners are told of each event. */
public final class SensorTask {
    private SensorTask() {
    }

    /** Told of an event. */
    public interface Listener {
        void onEvent();
    }
}
