package app.ads2;

import android.view.View;

/*GEN*/
public class ViewBinder {
    public void bindView(View a0) {
    }
}
