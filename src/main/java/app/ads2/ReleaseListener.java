package app.ads2;

/** A media period handed to a DispatchRunnable that releases its track buffers once its loader is released. */
public interface ReleaseListener {
}
