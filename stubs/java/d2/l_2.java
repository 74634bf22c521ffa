package d2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

/**
 * Stands in for Volley (newRequestQueue) under its shrunk name: a(ctx, stack) makes a started
 * queue, whose a(request) = RequestQueue.add.
 */
public class l_2 {

    private final RequestQueue queue;

    private l_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static l_2 a(Context context, BaseHttpStack stack) {
        return new l_2(Volley.newRequestQueue(context, stack));
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
