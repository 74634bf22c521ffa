package app.ads2;

/** The player side an audio focus controller reports to; the controller reaches the player through it. */
public interface FocusCallback {
}
