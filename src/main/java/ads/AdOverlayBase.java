package ads;

import android.content.Intent;
import android.os.Bundle;

import app.binder.RemoteService;

/** A full-screen overlay as its host activity sees it: one call per lifecycle step of the host. */
public abstract class AdOverlayBase {
    public abstract void onCreate(Bundle bundle);

    public abstract void onRestart();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onUserLeaveHint();

    public abstract void onBackPressed();

    /** Whether the overlay has taken the back press itself. */
    public abstract boolean isBackHandled();

    /** The host's configuration, wrapped as a remote object. */
    public abstract void onServiceBound(RemoteService remoteService);

    /** The host's window is attached. */
    public abstract void onAttach();
}
