package app.playservices.messages;

import android.content.Intent;

import ads.tasks.LifecycleHost;

/** Dialog button that starts the resolution intent from the lifecycle fragment, as request 2. */
public final class ResolutionRedirectListener extends ActivityNotFoundClickListener {

    public final Intent intent;
    public final LifecycleHost host;

    public ResolutionRedirectListener(Intent intent, LifecycleHost host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public void launchIntent() {
        if (intent != null) {
            host.startActivityForResult(intent, 2);
        }
    }
}
