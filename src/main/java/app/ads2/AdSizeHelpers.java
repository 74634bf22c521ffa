package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversion between the ad sizes a response lists (ItemSpec: width, height, fluid) and the
 * parcelled AdSize.
 */
public final class AdSizeHelpers {
    private AdSizeHelpers() {
    }

    /** The parcelled size of the listed sizes; a fluid entry stands for the fluid size. */
    public static AdSize i(Context context, List<ItemSpec> specs) {
        List<app.ads.AdSize> sizes = new ArrayList<>();
        for (ItemSpec spec : specs) {
            sizes.add(spec.enabled ? app.ads.AdSize.FLUID
                    : new app.ads.AdSize(spec.index, spec.offset));
        }
        return new AdSize(context, sizes.toArray(new app.ads.AdSize[0]));
    }

    /** The listed form of a parcelled size (the inverse of i for one size). */
    public static ItemSpec o(AdSize size) {
        return new ItemSpec(size.width, size.height, size.isFluid);
    }
}
