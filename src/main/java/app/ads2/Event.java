package app.ads2;

import android.graphics.Rect;

/*GEN*/
public class Event {
    public Rect bounds;

    public Object enabled;

    public boolean getInfo() {
        return false;
    }
}
