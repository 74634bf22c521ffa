package app.ads2;

import android.content.Context;

/*GEN*/
public class AdCache {
    public Object entries;

    public static Object current;

    public static Object instance;

    public void show(boolean a0, Context a1, DisplayListenerRegistry a2) {
    }
}
