package app.legacy;

import app.ads.AdSize;

/**
 * A banner size as the legacy adapter interface takes it: a wrapper of the current AdSize. The six
 * presets are the standard sizes a legacy adapter knows; any other size is wrapped as it is.
 */
public final class LegacyAdSize {
    public static final LegacyAdSize FIRST_PRESET = new LegacyAdSize(AdSize.SMART_BANNER);
    public static final LegacyAdSize SECOND_PRESET = new LegacyAdSize(AdSize.BANNER);
    public static final LegacyAdSize THIRD_PRESET = new LegacyAdSize(AdSize.MEDIUM_RECTANGLE);
    public static final LegacyAdSize FOURTH_PRESET = new LegacyAdSize(AdSize.FULL_BANNER);
    public static final LegacyAdSize FIFTH_PRESET = new LegacyAdSize(AdSize.LEADERBOARD);
    public static final LegacyAdSize SIXTH_PRESET = new LegacyAdSize(AdSize.WIDE_SKYSCRAPER);

    public final AdSize dimensions;

    public LegacyAdSize(AdSize dimensions) {
        this.dimensions = dimensions;
    }

    public int getWidth() {
        return dimensions.width;
    }

    public int getHeight() {
        return dimensions.height;
    }
}
