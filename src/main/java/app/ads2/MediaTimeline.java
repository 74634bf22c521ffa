package app.ads2;

import android.net.Uri;

/**
 * Describes one media item: its id, the part of it that plays, the URI it plays from (null when
 * it has none of its own), how it plays when live, and its descriptive data.
 */
public final class MediaTimeline {
    public final String mediaId;
    public final WindowPolicy clipping;
    public final Uri uri;
    public final IMeasurementService liveConfiguration;
    public final TimelineDefaults metadata;

    public MediaTimeline(String mediaId, WindowPolicy clipping, Uri uri, IMeasurementService liveConfiguration, TimelineDefaults metadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uri = uri;
        this.liveConfiguration = liveConfiguration;
        this.metadata = metadata;
    }
}
