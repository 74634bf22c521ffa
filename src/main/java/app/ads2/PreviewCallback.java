package app.ads2;

/** A renderer that reads the device rotation its SensorTracker keeps; the tracker's owner. */
public interface PreviewCallback {
}
