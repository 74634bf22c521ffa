package app.ads2;

import android.view.View;

/** Holds the view a rendered ad shows in; it is given after the renderer is created. */
public interface RenderedViewHolder {
    void setView(View view);
}
