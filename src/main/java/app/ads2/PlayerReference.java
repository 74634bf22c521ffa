package app.ads2;

/** A player that others hold a reference to. */
public interface PlayerReference {
}
