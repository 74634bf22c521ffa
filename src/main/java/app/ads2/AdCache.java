package app.ads2;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/** Ad cache, as InterstitialLoader and AdLoader6 use it. */
public class AdCache {
    public final Map entries = new HashMap();

    public static Object current;

    public static Object instance;

    public void show(boolean a0, Context a1, DisplayListenerRegistry a2) {
    }
}
