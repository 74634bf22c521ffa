package app.ads2;

/** Receiver of a result callback's outcome; the callback casts it to the role it needs. */
public interface EventTarget {
}
