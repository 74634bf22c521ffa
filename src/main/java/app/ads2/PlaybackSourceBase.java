package app.ads2;

/** Playback source base, as CallbackRegistry uses it. */
public abstract class PlaybackSourceBase {

}
