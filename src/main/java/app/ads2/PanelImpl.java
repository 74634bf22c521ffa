package app.ads2;

import android.view.View;

/**
 * The local side of a panel binder: the panel's title and subtitle, and the panel view that the
 * remote side attaches a view to, then starts and stops.
 */
public final class PanelImpl extends PanelStub {
    /** The view a panel shows: it takes the view the remote side attaches, then starts and stops. */
    public interface Panel {
        void attachView(View view);

        void onStart();

        void onStop();
    }

    public String title;
    public String subtitle;
    public Panel panel;
}
