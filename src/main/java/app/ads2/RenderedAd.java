package app.ads2;

import android.view.View;

/** An ad ready to show: its session, the render parameters it was built with and its mediation record. */
public final class RenderedAd {
    public final AdSession session;
    public final View view;
    public final AdResponse bridge;
    public final ItemSpec frame;
    public final int index;
    public final boolean firstOption;
    public final boolean secondOption;
    public final AdMediationRecord record;

    public RenderedAd(AdSession session, View view, AdResponse bridge, ItemSpec frame, int index,
                      boolean firstOption, boolean secondOption, AdMediationRecord record) {
        this.session = session;
        this.view = view;
        this.bridge = bridge;
        this.frame = frame;
        this.index = index;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.record = record;
    }
}
