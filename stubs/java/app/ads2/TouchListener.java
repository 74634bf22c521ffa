package app.ads2;

import android.view.MotionEvent;
import android.view.View;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TouchListener implements View.OnTouchListener {
    public AdViewBinder owner;

    public TouchListener(AdViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
