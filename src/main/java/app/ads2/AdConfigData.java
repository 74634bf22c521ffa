package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribution a native ad shows, read from the ad's config: its text, the image URIs, the
 * optional colours and text size (null when the config gave none), how long it stays shown, where
 * its badge is placed and whether the publisher may render it.
 */
public final class AdConfigData {
    public final String text;
    public final List images;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer textSize;
    public final int displayMillis;
    public final int badgeGravity;
    public final boolean publisherRendering;

    public AdConfigData(String text, List images, Integer backgroundColor, Integer textColor, Integer textSize, int displayMillis, int badgeGravity, boolean publisherRendering) {
        this.text = text;
        this.images = new ArrayList(images);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.displayMillis = displayMillis;
        this.badgeGravity = badgeGravity;
        this.publisherRendering = publisherRendering;
    }
}
