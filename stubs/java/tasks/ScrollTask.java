package tasks;

/**
 * Stands in for an in-app messaging SDK object built on a SensorTask; it keeps the object it was
 * made with.
 */
public class ScrollTask {
    public final SensorTask sensor;

    public ScrollTask(SensorTask sensor) {
        this.sensor = sensor;
    }
}
