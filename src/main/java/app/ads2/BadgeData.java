package app.ads2;

import java.util.List;

/**
 * A native ad's attribution badge: its text and image frames (served to remote callers as codes
 * 2 and 3), the colours and text size BadgeView draws it with, the frame duration of its
 * animation, and the corner it is anchored to (params, as AdViewAttacher.applyGravity takes it).
 */
public final class BadgeData extends RemoteStub {
    public String text;
    public List<AdBannerInfo> frames;
    public int color;
    public int textColor;
    public int textSize;
    public int frameDuration;
    public int params;

    @Override
    public final String getToken() {
        return text;
    }

    @Override
    public final List<AdBannerInfo> getItems() {
        return frames;
    }
}
