/*
 * Describes an ad slot by width and height in density-independent units plus a description string
 * that drives equality, hashing and toString. Predefined constants cover the fixed sizes. Negative
 * sentinels mark special cases: width -1 means full screen width and height -2 an adaptive height,
 * while width -3 and height -4 make the pixel getters return -1. The constructors reject every
 * other negative value, and the pixel getters convert through the supplied Context's display
 * metrics.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdSizeUtil;
import app.ads2.SessionHolder;

import app.di.CsdKeyBuilder;

import text.PlaylistUrlBuilder;

import strings.StringDecoder;

public final class AdSize {

    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, StringDecoder.StringDecryptor("ScKit-36b20a7a395f3f34cd1af61bcdde9b72", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize FLUID;
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, StringDecoder.StringDecryptor("ScKit-e4a8ba10fc779eae133d35a8197c946f", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize INVALID = new AdSize(0, 0, StringDecoder.StringDecryptor("ScKit-4c281b9753bbd374048fb0831a8e14d9", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, StringDecoder.StringDecryptor("ScKit-cd60c37f6954090b13915f85edfaea03", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, StringDecoder.StringDecryptor("ScKit-70857565af98b373798e4c58662fd16f", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, StringDecoder.StringDecryptor("ScKit-0911af3aa629e2dec311a03b78b70525", "ScKit-e033b76693112201"));
    @RecentlyNonNull
    public static final AdSize SMALL_BANNER;
    @Deprecated
    @RecentlyNonNull
    public static final AdSize SMART_BANNER;
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, StringDecoder.StringDecryptor("ScKit-27ab9fa99e592a868fd78ae1195eeede", "ScKit-e033b76693112201"));
    public final String description;
    public final int height;
    /**
     * These four fields are mutable, set by no constructor here, so they start at 0 and false, and
     * they take no part in equals or hashCode.
     */
    public int maxHeight;
    public int minHeight;
    public final int width;
    public boolean autoHeight;
    public boolean fullWidth;

    static {
        // SMART_BANNER combines the full-width and adaptive-height sentinels, while FLUID uses the
        // -3/-4 pair that the pixel getters report as -1.
        SMART_BANNER = new AdSize(-1, -2, StringDecoder.StringDecryptor("ScKit-d737c12038cffa55471517c02645772b", "ScKit-e033b76693112201"));
        FLUID = new AdSize(-3, -4, StringDecoder.StringDecryptor("ScKit-c7f28916580878e09af4413134e471eb", "ScKit-e033b76693112201"));
        SMALL_BANNER = new AdSize(50, 50, StringDecoder.StringDecryptor("ScKit-ad312c5a294579f55457af25689c02d7", "ScKit-e033b76693112201"));
        // Created once and discarded.
        new AdSize(-3, 0, StringDecoder.StringDecryptor("ScKit-1c03d4fe7efce66770b875f065791d39", "ScKit-49acffe76fdd7ddf"));
    }

    public AdSize(int width, int height) {
        // The description comes from PlaylistUrlBuilder.build, given a presized StringBuilder and
        // four parts: the width text, a fixed separator, the height text and a fixed suffix. Width
        // -1 and height -2 are replaced by fixed words instead of digits. For new AdSize(300, 250)
        // the parts use "300" and "250", and the capacity is 3 + 4 + 3 = 10.
        this(width, height, PlaylistUrlBuilder.build(new StringBuilder((width == -1 ? StringDecoder.StringDecryptor("ScKit-6a13bcfa8b6f1813e7ce6654aef3861d", "ScKit-49acffe76fdd7ddf") : String.valueOf(width)).length() + 4 + (height == -2 ? StringDecoder.StringDecryptor("ScKit-97a98e857e8331e5ac30620fe7ffde6a", "ScKit-49acffe76fdd7ddf") : String.valueOf(height)).length()), width == -1 ? StringDecoder.StringDecryptor("ScKit-6a13bcfa8b6f1813e7ce6654aef3861d", "ScKit-49acffe76fdd7ddf") : String.valueOf(width), StringDecoder.StringDecryptor("ScKit-5f4c79215586f1dd3426b1424e4f7327", "ScKit-49acffe76fdd7ddf"), height == -2 ? StringDecoder.StringDecryptor("ScKit-97a98e857e8331e5ac30620fe7ffde6a", "ScKit-49acffe76fdd7ddf") : String.valueOf(height), StringDecoder.StringDecryptor("ScKit-a24fa32779068f5a61c7eca5cb6f1e1d", "ScKit-49acffe76fdd7ddf")));
    }

    public AdSize(int width, int height, String description) {
        // Negative widths are accepted only as -1 or -3, and negative heights only as -2 or -4;
        // width -2, for example, throws IllegalArgumentException with a message built by
        // CsdKeyBuilder.appendValue from the value. Zero passes both checks, which is how INVALID
        // is 0 by 0.
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException(CsdKeyBuilder.appendValue(37, StringDecoder.StringDecryptor("ScKit-c73938fcb7b90bcb6f24a56d8272e7be8ccaca321e0b03e914ae8ad338b8529b", "ScKit-49acffe76fdd7ddf"), width));
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException(CsdKeyBuilder.appendValue(38, StringDecoder.StringDecryptor("ScKit-0cdf3a6548e7e3a7946ab87ed498079e6657b33113ee8efa7dd2dc0ed33e8db8", "ScKit-49acffe76fdd7ddf"), height));
        }
        this.width = width;
        this.height = height;
        this.description = description;
    }

    public int getHeightInPixels(@RecentlyNonNull Context context) {
        int height = this.height;
        // Height -4 returns -1 with no conversion. Height -2 scales getAdaptiveHeight by display
        // density and truncates: an adaptive height of 50 at density 2.75 gives 137.5, cast to
        // 137. Every other height, including 0, goes through dpToPx.
        if (height != -4 && height != -3) {
            if (height != -2) {
                AdSizeUtil utils = SessionHolder.INSTANCE.idProvider;
                return AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), height);
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) (app.ads2.AdSize.getAdaptiveHeight(displayMetrics) * displayMetrics.density);
        }
        return -1;
    }

    public int getWidthInPixels(@RecentlyNonNull Context context) {
        int width = this.width;
        // Width -3 returns -1; width -1 returns widthPixels, which is already in pixels; every
        // other width goes through dpToPx.
        if (width != -3) {
            if (width != -1) {
                AdSizeUtil utils = SessionHolder.INSTANCE.idProvider;
                return AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), width);
            }
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof AdSize)) {
            return false;
        } else {
            AdSize size = (AdSize) other;
            // Equality needs width, height and description to match, while hashCode uses the
            // description alone, so equal objects always share a hash code.
            if (this.width == size.width && this.height == size.height && this.description.equals(size.description)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.description.hashCode();
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.description;
    }
}
