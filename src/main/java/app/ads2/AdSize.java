/*
 * Describes an ad slot's size in dp and pixels, together with flags for its kind, and writes it
 * out as a safe-parcel with numbered fields. The Context constructor converts one or more
 * app.ads.AdSize values. The first value fixes the dimensions and flags. A width of -1 is resolved
 * against the display, a height of -2 becomes an adaptive height, and pixel sizes come from
 * AdSizeUtil.dpToPx. It also builds the key string and, when given several sizes, one nested
 * AdSize per input. The factory methods and the no-arg constructor build sizes with zero
 * dimensions and a single flag set.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;

public final class AdSize extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSize> CREATOR = new AdSizeCreator();
    public final boolean isFluid;
    public final boolean isAnchored;
    public boolean isInterstitial;
    public boolean isDynamicHeight;
    public boolean isDynamicWidth;
    public final int width;
    public final int height;
    public final int widthPixels;
    public final int heightPixels;
    /**
     * Label set by the Context constructor. It is width and height joined by two decoded strings,
     * a decoded fixed label for anchored sizes, or the source size's description.
     */
    public final String key;
    /**
     * Holds one entry per input when the Context constructor receives more than one size,
     * including the first size again, and is null otherwise.
     */
    public final AdSize[] subSizes;
    public final boolean isRelative;
    public boolean isCollapsible;
    public boolean isFullScreen;
    public boolean isSmartBanner;

    /**
     * Builds a size with zero dimensions and no nested sizes where only isFluid is true.
     */
    public AdSize() {
        this(StringDecoder.StringDecryptor("ScKit-a4265d060a8d160b50a31172093493d9", "ScKit-54c1708f65d6321a"), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * Only isRelative (the eighth argument) is true, and all dimensions are zero.
     */
    public static AdSize forSmartBanner() {
        return new AdSize(StringDecoder.StringDecryptor("ScKit-257a1922acc7ab475db2878a049a1c75", "ScKit-09663cff7b8b7d24"), 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /**
     * Only isFullScreen (the eleventh argument) is true, and all dimensions are zero.
     */
    public static AdSize forNativeAd() {
        return new AdSize(StringDecoder.StringDecryptor("ScKit-bfdc30a6dc4facf762fd677227262ad1", "ScKit-09663cff7b8b7d24"), 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    /**
     * The screen height in dp is heightPixels divided by density, truncated. Values up to 400 give
     * 32 and values up to 720 give 50; anything taller gives 90. Example: 1920 px at density 3 is
     * 640 dp, which gives 50.
     */
    public static int getAdaptiveHeight(DisplayMetrics displayMetrics) {
        int height = (int) (displayMetrics.heightPixels / displayMetrics.density);
        if (height <= 400) {
            return 32;
        }
        if (height <= 720) {
            return 50;
        }
        return 90;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader after all fields are written.
        // The field ids used below, 2 through 16 in order, must match what the reader expects.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.key, false);
        int height = this.height;
        // Each inline header packs the field id into the low 16 bits and the 4-byte value length
        // above them. For example, 262147 is 4 << 16 | 3, so height is field 3 and the next
        // headers count up to field 16.
        parcel.writeInt(262147);
        parcel.writeInt(height);
        int heightPixels = this.heightPixels;
        parcel.writeInt(262148);
        parcel.writeInt(heightPixels);
        boolean isFluid = this.isFluid;
        parcel.writeInt(262149);
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(isFluid ? 1 : 0);
        int width = this.width;
        parcel.writeInt(262150);
        parcel.writeInt(width);
        int widthPixels = this.widthPixels;
        parcel.writeInt(262151);
        parcel.writeInt(widthPixels);
        // Field 8 is the nested size array, which may be null. It is written without a fixed
        // inline header.
        SafeParcelWriter.writeTypedArray(parcel, 8, this.subSizes, flags, false);
        boolean isRelative = this.isRelative;
        parcel.writeInt(262153);
        parcel.writeInt(isRelative ? 1 : 0);
        boolean isAnchored = this.isAnchored;
        parcel.writeInt(262154);
        parcel.writeInt(isAnchored ? 1 : 0);
        boolean isCollapsible = this.isCollapsible;
        parcel.writeInt(262155);
        parcel.writeInt(isCollapsible ? 1 : 0);
        boolean isFullScreen = this.isFullScreen;
        parcel.writeInt(262156);
        parcel.writeInt(isFullScreen ? 1 : 0);
        boolean isSmartBanner = this.isSmartBanner;
        parcel.writeInt(262157);
        parcel.writeInt(isSmartBanner ? 1 : 0);
        boolean isInterstitial = this.isInterstitial;
        parcel.writeInt(262158);
        parcel.writeInt(isInterstitial ? 1 : 0);
        boolean isDynamicHeight = this.isDynamicHeight;
        parcel.writeInt(262159);
        parcel.writeInt(isDynamicHeight ? 1 : 0);
        boolean isDynamicWidth = this.isDynamicWidth;
        parcel.writeInt(262160);
        parcel.writeInt(isDynamicWidth ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Wraps the single size in a one-element array, so subSizes stays null.
     */
    public AdSize(Context context, app.ads.AdSize adSize) {
        this(context, new app.ads.AdSize[]{adSize});
    }

    /**
     * adSizes must hold at least one element. Only index 0 sets this object's dimensions, flags
     * and key.
     */
    public AdSize(Context context, app.ads.AdSize[] adSizes) {
        int validHeight;
        app.ads.AdSize adSize = adSizes[0];
        this.isFluid = false;
        int sourceWidth = adSize.width;
        // Width -3 together with height -4 marks an anchored size, which takes BANNER's width and
        // height instead of its own.
        boolean anchored = sourceWidth == -3 && adSize.height == -4;
        this.isAnchored = anchored;
        this.isInterstitial = false;
        boolean fullWidth = adSize.fullWidth;
        // The source's fullWidth flag is stored as isDynamicHeight and autoHeight as
        // isDynamicWidth. The branches below pick the height in this order: anchored, fullWidth
        // (maxHeight), autoHeight (minHeight), then plain height.
        this.isDynamicHeight = fullWidth;
        boolean autoHeight = adSize.autoHeight;
        this.isDynamicWidth = autoHeight;
        if (anchored) {
            this.width = app.ads.AdSize.BANNER.width;
            validHeight = app.ads.AdSize.BANNER.height;
            this.height = validHeight;
        } else {
            if (fullWidth) {
                this.width = sourceWidth;
                validHeight = adSize.maxHeight;
                this.height = validHeight;
            } else {
                if (autoHeight) {
                    this.width = sourceWidth;
                    validHeight = adSize.minHeight;
                    this.height = validHeight;
                } else {
                    this.width = sourceWidth;
                    validHeight = adSize.height;
                    this.height = validHeight;
                }
            }
        }
        int adWidth = this.width;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthDp;
        // A width of -1 is sized from the display's pixel width instead of being converted from
        // dp.
        if (adWidth == -1) {
            SessionHolder sessionHolder = SessionHolder.INSTANCE;
            AdSizeUtil adUtils = sessionHolder.idProvider;
            int fullWidthPixels;
            // A width correction is considered only in landscape (orientation 2) on a screen
            // shorter than 600 dp. Every other path uses displayMetrics.widthPixels unchanged.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics currentMetrics = context.getResources().getDisplayMetrics();
                if ((int) (currentMetrics.heightPixels / currentMetrics.density) < 600) {
                    adUtils = sessionHolder.idProvider;
                    DisplayMetrics realDisplayMetrics = context.getResources().getDisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-53571552cbce2559982b3b2e93416c02", "ScKit-2499955c5c8a1be5"));
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        // Real and current metrics are read into the same DisplayMetrics object,
                        // one after the other, so each pair of values is copied out before the
                        // next call overwrites it.
                        defaultDisplay.getRealMetrics(realDisplayMetrics);
                        int realHeightPixels = realDisplayMetrics.heightPixels;
                        int realWidthPixels = realDisplayMetrics.widthPixels;
                        defaultDisplay.getMetrics(realDisplayMetrics);
                        int currentHeightPixels = realDisplayMetrics.heightPixels;
                        int currentWidthPixels = realDisplayMetrics.widthPixels;
                        // Only when the real and current sizes match is a dimension resource
                        // subtracted from the width. If getIdentifier returns 0, nothing is
                        // subtracted.
                        if (currentHeightPixels == realHeightPixels && currentWidthPixels == realWidthPixels) {
                            int screenWidthPixels = displayMetrics.widthPixels;
                            adUtils = sessionHolder.idProvider;
                            int resourceId = context.getResources().getIdentifier(StringDecoder.StringDecryptor("ScKit-c3540e180e248573dca8ddd81f474f439abb9f5b37d1af4453af943c7a353542", "ScKit-2499955c5c8a1be5"), StringDecoder.StringDecryptor("ScKit-9d929ca4d6e5f929953a9ae4a78b5d9f", "ScKit-2499955c5c8a1be5"), StringDecoder.StringDecryptor("ScKit-f27dc76a533408b512242730bfdca3d0", "ScKit-2499955c5c8a1be5"));
                            fullWidthPixels = screenWidthPixels - (resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0);
                            this.widthPixels = fullWidthPixels;
                        } else {
                            fullWidthPixels = displayMetrics.widthPixels;
                            this.widthPixels = fullWidthPixels;
                        }
                    } else {
                        fullWidthPixels = displayMetrics.widthPixels;
                        this.widthPixels = fullWidthPixels;
                    }
                } else {
                    fullWidthPixels = displayMetrics.widthPixels;
                    this.widthPixels = fullWidthPixels;
                }
            } else {
                fullWidthPixels = displayMetrics.widthPixels;
                this.widthPixels = fullWidthPixels;
            }
            // The dp width is rounded up unless its fractional part is below 0.01. Example: 1080
            // px at density 2.625 is about 411.43, which becomes 412, while 360.005 stays 360.
            double widthInDp = fullWidthPixels / displayMetrics.density;
            widthDp = (int) widthInDp;
            if (widthInDp - widthDp >= 0.01d) {
                widthDp++;
            }
        } else {
            // A fixed width is kept in dp, and its pixel size comes from dpToPx.
            widthDp = this.width;
            AdSizeUtil adUtils = SessionHolder.INSTANCE.idProvider;
            this.widthPixels = AdSizeUtil.dpToPx(displayMetrics, widthDp);
        }
        int height;
        // A height of -2 uses getAdaptiveHeight for heightPixels and the key, but the height field
        // itself keeps -2.
        if (validHeight == -2) {
            height = getAdaptiveHeight(displayMetrics);
        } else {
            height = this.height;
        }
        AdSizeUtil adUtils = SessionHolder.INSTANCE.idProvider;
        this.heightPixels = AdSizeUtil.dpToPx(displayMetrics, height);
        String trailingPart = StringDecoder.StringDecryptor("ScKit-2fbe46153a29a28ffbeda4c7e7d2cbee", "ScKit-2499955c5c8a1be5");
        String joiningPart = StringDecoder.StringDecryptor("ScKit-3cef2a65bd263420f12706068a6d749c", "ScKit-2499955c5c8a1be5");
        String sizeKey;
        // When either dimension was resolved from the display, the key uses the resolved widthDp
        // and height. Example: width -1 on a 412 dp screen with height -2 on a 640 dp tall screen
        // gives 412, the joining part, 50, then the trailing part.
        if (adWidth != -1 && validHeight != -2) {
            // For fixed sizes, either dynamic flag builds the key from the stored width and
            // height. Otherwise anchored sizes use a fixed decoded label, and all other sizes
            // reuse the source description.
            if (this.isDynamicHeight || this.isDynamicWidth) {
                int keyWidth = this.width;
                int keyHeight = this.height;
                StringBuilder sb = new StringBuilder(26);
                sb.append(keyWidth);
                sb.append(joiningPart);
                sb.append(keyHeight);
                sb.append(trailingPart);
                sizeKey = sb.toString();
            } else if (anchored) {
                sizeKey = StringDecoder.StringDecryptor("ScKit-530f8f8093385a854d8f4929bc2f1f66", "ScKit-2499955c5c8a1be5");
            } else {
                sizeKey = adSize.description;
            }
        } else {
            StringBuilder sb2 = new StringBuilder(26);
            sb2.append(widthDp);
            sb2.append(joiningPart);
            sb2.append(height);
            sb2.append(trailingPart);
            sizeKey = sb2.toString();
        }
        this.key = sizeKey;
        int length = adSizes.length;
        // Each nested entry is built through the single-size constructor, so nested sizes never
        // have their own subSizes.
        if (length > 1) {
            this.subSizes = new AdSize[length];
            for (int index = 0; index < adSizes.length; index++) {
                this.subSizes[index] = new AdSize(context, adSizes[index]);
            }
        } else {
            this.subSizes = null;
        }
        // isFullScreen and isSmartBanner are not assigned here, so they keep Java's default of
        // false.
        this.isRelative = false;
        this.isCollapsible = false;
    }

    /**
     * Stores every value exactly as given, including the subSizes array reference. It is used by
     * the no-arg constructor and the factories.
     */
    public AdSize(String key, int height, int heightPixels, boolean isFluid, int width, int widthPixels, AdSize[] subSizes, boolean isRelative, boolean isAnchored, boolean isCollapsible, boolean isFullScreen, boolean isSmartBanner, boolean isInterstitial, boolean isDynamicHeight, boolean isDynamicWidth) {
        this.key = key;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isFluid = isFluid;
        this.width = width;
        this.widthPixels = widthPixels;
        this.subSizes = subSizes;
        this.isRelative = isRelative;
        this.isAnchored = isAnchored;
        this.isCollapsible = isCollapsible;
        this.isFullScreen = isFullScreen;
        this.isSmartBanner = isSmartBanner;
        this.isInterstitial = isInterstitial;
        this.isDynamicHeight = isDynamicHeight;
        this.isDynamicWidth = isDynamicWidth;
    }
}
