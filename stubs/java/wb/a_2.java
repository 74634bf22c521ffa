package wb;

import android.os.Handler;
import android.os.Looper;

import vb.o_2;

/**
 * Stands in for the reactive-streams Android binding's main-thread scheduler: work is posted to the main looper.
 */
public final class a_2 {
    public static final o_2 a = new o_2(new Handler(Looper.getMainLooper())::post);

    private a_2() {
    }
}
