package app.playservices.messages;

import android.app.Activity;
import android.content.Intent;

/** Dialog button that starts the resolution intent from the activity, with its request code. */
public final class IntentRedirectListener extends ActivityNotFoundClickListener {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public IntentRedirectListener(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void launchIntent() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
