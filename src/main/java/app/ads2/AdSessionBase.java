package app.ads2;

import android.view.View;

import com.google.android.gms.internal.ads.x_2;

/**
 * One viewability measurement session of an ad: started once, told which view shows the ad and
 * which views may cover it without counting against it, and stopped once.
 */
public abstract class AdSessionBase {
    public abstract void start();

    /** Sets the view the ad is shown in. */
    public abstract void updateView(View view);

    public abstract void stop();

    /** Adds a view that lies over the ad for a known reason (a close button, an overlay). */
    public abstract void addObstruction(View view, x_2 purpose, String reason);
}
