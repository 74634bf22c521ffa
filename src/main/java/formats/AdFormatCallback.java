package formats;

import android.view.View;

/** Told when the ad's view is attached. */
public interface AdFormatCallback {
    void onViewAttached(View view);
}
