package app.ads2;

/** One item to play: its id, clipping, source (null when it has none), live settings and metadata. */
public final class PlaybackItem {
    public final String mediaId;
    public final ClipSettings clipping;
    public final PlaybackSource source;
    public final LiveSettings live;
    public final ItemMetadata metadata;

    public PlaybackItem(String mediaId, ClipSettings clipping, PlaybackSource source, LiveSettings live, ItemMetadata metadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.source = source;
        this.live = live;
        this.metadata = metadata;
    }
}
