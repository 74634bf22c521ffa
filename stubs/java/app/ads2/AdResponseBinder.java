package app.ads2;

import android.view.View;
import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdResponseBinder {
    /** The source the response's view and listeners are attached to. */
    public final Source eventSource = new Source();
    public Executor executor;
    public ResponseSlot responseHolder;

    public static class Source extends ListenerRegistry<Object> {
        public void attach(View view) {
        }
    }
}
