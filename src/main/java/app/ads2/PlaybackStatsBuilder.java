package app.ads2;

/** Builder of the PlaybackStatsMessage message; the creating message attaches itself (see MessageBuilder). */
public final class PlaybackStatsBuilder extends MessageBuilder<PlaybackStatsMessage, PlaybackStatsBuilder> {
    public PlaybackStatsBuilder(Object kind) {
        super(kind);
    }
}
