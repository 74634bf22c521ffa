package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import app.binder.RemoteService;

/** The remote activity's calls: its lifecycle, saved state, results and back press. */
public interface ActivityApi {
    void readBundle(Bundle bundle);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    boolean isReady();

    void onResume();

    void onStart();

    void onSaveState(Bundle bundle);

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntent();

    void onUserLeave();

    void setCallback(RemoteService callback);

    void onBackPressed();
}
