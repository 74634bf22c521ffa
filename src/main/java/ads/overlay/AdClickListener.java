package ads.overlay;

/** Told when the user closes a full-screen ad (its close button or the overlay itself). */
public interface AdClickListener {
    void close();
}
