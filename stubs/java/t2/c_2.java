package t2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Stands in for Glide's DrawableTransitionOptions under its shrunk name: b(factory) = with(factory). */
public final class c_2 {

    private c_2() {
    }

    public static DrawableTransitionOptions b(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
