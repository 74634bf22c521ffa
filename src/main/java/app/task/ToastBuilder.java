package app.task;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message the ad page sent as a short toast: on the ad view's context, or on the
 * application context when the view has none.
 */
public final class ToastBuilder {
    public final Context context;
    public final Context appContext;
    public final String message;

    public ToastBuilder(Context context, Context appContext, String message) {
        this.context = context;
        this.appContext = appContext;
        this.message = message;
    }

    public final void show() {
        Context target = this.context != null ? this.context : this.appContext;
        Toast.makeText(target, this.message, Toast.LENGTH_SHORT).show();
    }
}
