package ads.tasks;

import android.content.Intent;

/** The fragment that carries Play-services callbacks for an activity and starts activities for it. */
public interface LifecycleHost {

    void startActivityForResult(Intent intent, int requestCode);
}
