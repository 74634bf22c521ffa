package app.ads2;

import android.view.View;

/** How an ad is rendered: its view, the ad it shows, the frame spec, its index and two options. */
public final class AdRenderParams {
    public final View view;
    public final AdResponse bridge;
    public final ItemSpec frame;
    public final int index;
    public final boolean firstOption;
    public final boolean secondOption;

    public AdRenderParams(View view, AdResponse bridge, ItemSpec frame, int index, boolean firstOption, boolean secondOption) {
        this.view = view;
        this.bridge = bridge;
        this.frame = frame;
        this.index = index;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
