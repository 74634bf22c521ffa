package app.ads2;

import java.util.List;

/**
 * A native ad's attribution badge: its text and image frames (served to remote callers as codes
 * 2 and 3), the colours and text size BadgeView draws it with, the frame duration of its
 * animation, and the corner it is anchored to (params, as AdViewAttacher.applyGravity takes it).
 */
public final class BadgeData extends RemoteStub {
    public final String text;
    public final List<AdBannerInfo> frames;
    public final int color;
    public final int textColor;
    public final int textSize;
    public final int frameDuration;
    public final int params;

    public BadgeData(String text, List<AdBannerInfo> frames, int color, int textColor, int textSize,
            int frameDuration, int params) {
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
