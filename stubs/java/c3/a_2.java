package c3;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Stands in for Glide's DrawableCrossFadeFactory under its shrunk name: (duration ms, cross-fade on). */
public class a_2 extends DrawableCrossFadeFactory {

    public a_2(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}
