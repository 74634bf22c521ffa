package app.ads2;

/** Holds the player that loading errors are reported for. */
public final class PlayerHolder {
    public PlayerReference player;
}
