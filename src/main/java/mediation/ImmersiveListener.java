package mediation;

/** A mediation adapter that wants to know when its full-screen ad enters or leaves immersive mode. */
public interface ImmersiveListener {
    void onImmersiveModeUpdated(boolean immersive);
}
