package app.ads2;

/** Something events of a load are dispatched through. */
public interface Dispatchable {
}
