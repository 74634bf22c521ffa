package app.ads2;

/** The player-side listener a broadcast action receiver is built for; the receiver only carries it. */
public interface ActionListener {
}
