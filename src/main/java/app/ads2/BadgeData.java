package app.ads2;

import java.util.List;

/**
 * A native ad's attribution badge: its text with its background and text colours and text size,
 * its images (one is shown still, more play as an animation with frameDuration ms per frame) and
 * the gravity it is placed with (params). Across the binder it answers its text and its images.
 */
public final class BadgeData extends RemoteStub {
    public final String text;
    public final List<AdBannerInfo> frames;
    public final int color;
    public final int textColor;
    public final int textSize;
    public final int frameDuration;
    public final int params;

    public BadgeData(String text, List<AdBannerInfo> frames, int color, int textColor, int textSize, int frameDuration, int params) {
        this.text = text;
        this.frames = frames;
        this.color = color;
        this.textColor = textColor;
        this.textSize = textSize;
        this.frameDuration = frameDuration;
        this.params = params;
    }

    @Override
    public final String getToken() {
        return text;
    }

    @Override
    public final List<AdBannerInfo> getItems() {
        return frames;
    }
}
