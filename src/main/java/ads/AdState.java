package ads;

/** The state of an ad view that a session tracks. */
public interface AdState {
}
