package app.ads2;

/** Told when the user interacts with an ad. */
public interface InteractionListener {
    void onInteraction();
}
