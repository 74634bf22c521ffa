package ads;

import android.content.Intent;
import android.os.Bundle;

import app.binder.RemoteService;

/**
 * A full-screen overlay driven by its host activity's lifecycle. onBackPressed answers whether the
 * host may go on with its own back handling; close ends the overlay as the close button does.
 */
public abstract class BaseAdOverlay {
    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onRestart();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);

    public abstract void onUserLeaveHint();

    public abstract boolean onBackPressed();

    /** The host's new configuration, wrapped as a remote object. */
    public abstract void onConfigurationChanged(RemoteService configuration);

    /** The host's content view is set. */
    public abstract void markContentSet();

    public abstract void close();

    public abstract void resetResultCode();
}
