package ads.tasks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** The fragment that carries Play-services callbacks for an activity and starts activities for it. */
public interface LifecycleHost {

    void startActivityForResult(Intent intent, int requestCode);

    void addCallback(String tag, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallback(String tag, Class<T> clazz);

    Activity getLifecycleActivity();
}
