package app.ads2;

/** Ad pause listener: the calls CallbackRelay and DelegateWrapper make on it. */
public interface AdPauseListener {

}
