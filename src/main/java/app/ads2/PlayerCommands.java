package app.ads2;

/** The commands a player accepts besides its usual ones: a set of command ids (flags). */
public final class PlayerCommands {
    public final FlagBits flags;

    public PlayerCommands(FlagBits flags) {
        this.flags = flags;
    }
}
