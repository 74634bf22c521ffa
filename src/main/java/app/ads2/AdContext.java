package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

/**
 * The context an ad web view is built on. Its base is the application context, so the view does
 * not hold an activity through its context; the activity it is shown in is kept apart, and
 * setBaseContext moves the view to another one.
 */
public class AdContext extends MutableContextWrapper {
    /** The activity the view is shown in, or null when it was given a non-activity context. */
    public Activity activity;
    public Context appContext;
    /** The context last given, used for system services that need a visual context. */
    public Context context;

    public AdContext(Context context) {
        super(context);
        setBaseContext(context);
    }

    @Override
    public void setBaseContext(Context base) {
        this.appContext = base.getApplicationContext();
        this.activity = base instanceof Activity ? (Activity) base : null;
        this.context = base;
        super.setBaseContext(this.appContext);
    }

    /** Starts from the activity when there is one, else as a new task from the application. */
    @Override
    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    @Override
    public Object getSystemService(String name) {
        return context.getSystemService(name);
    }

    /*
     * What an overlay presenter reads from the context it is built with: the ad's view and info,
     * and the source of state changes it registers with. A plain context holds none of them.
     */
    public android.view.View getAdView() {
        return null;
    }

    public AdInfo getAdInfo() {
        return null;
    }

    public StateSource getListener() {
        return null;
    }

    /** Tells registered presenters of state changes. */
    public interface StateSource {
        void addStateListener(OverlayCallback listener);
    }
}
