package ads;

/** The video player of a full-screen ad, released when the overlay no longer shows it. */
public interface AdVideoController {
    void release();
}
