/*
 * Forwards each lifecycle callback of the activity to a BaseAdOverlay made in onCreate. Start-side
 * steps (create, restart, start, resume, activity result, configuration change, content set) call
 * super first and then the overlay. Tear-down steps (pause, stop, destroy, save state, leave hint)
 * call the overlay first, so it acts before the activity leaves its current state.
 */
package ads.overlay;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.Intent;
import android.os.Bundle;

import ads.BaseAdOverlay;
import app.binder.LocalWrapper;

/**
 * Hosts a full-screen ad: the overlay reads its ad from this activity's intent, and each lifecycle
 * step of the activity is passed on to it.
 */
public class AdOverlayHostActivity extends Activity {
    /**
     * Null until onCreate; every other callback assumes onCreate has already set it.
     */
    public BaseAdOverlay overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = new AdOverlayActivityDelegate(this);
        overlay.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        overlay.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overlay.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlay.onResume();
    }

    @Override
    protected void onPause() {
        overlay.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        overlay.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        overlay.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        overlay.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        overlay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onUserLeaveHint() {
        overlay.onUserLeaveHint();
        super.onUserLeaveHint();
    }

    @Override
    public void onBackPressed() {
        // The overlay decides here. super runs, and with it the activity's default back handling,
        // only when the overlay's onBackPressed returns true.
        if (overlay.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The platform Configuration is wrapped in a LocalWrapper to match the remote-object type
        // that the overlay's method takes.
        overlay.onConfigurationChanged(new LocalWrapper<>(newConfig));
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        overlay.markContentSet();
    }
}
