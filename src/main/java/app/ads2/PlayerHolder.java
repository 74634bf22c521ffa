package app.ads2;

/** Holds the player that loading errors are reported for. */
public final class PlayerHolder {
    public final PlayerReference player;

    public PlayerHolder(PlayerReference player) {
        this.player = player;
    }
}
