package app.ads2;

import android.view.View;

/** View binder, as AdLoadBuilder uses it. */
public class ViewBinder {
    public void bindView(View a0) {
    }
}
