/*
 * Fills a Bundle in one of two ways, chosen by which constructor built the object. The Context
 * form (variant 0) runs only when AdFlags.flagEnabled is true. It then adds a nested bundle
 * holding the class name of the top running activity, the ad width and height, and any Parcelables
 * from the list. The string form (variant 1) writes two strings and one Bundle straight into the
 * target.
 */
package app.ads2;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import app.task.SdkUtils;
import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class BundleWriter implements BundleFiller {
    /**
     * Chooses the branch in fill. The string constructor sets 1 and the Context constructor sets
     * 0.
     */
    public final int variant;
    /**
     * Typed as Object because it holds a String for variant 1 and a Context for variant 0. The
     * same holds for detail (String or AdSize) and extras (Bundle or List).
     */
    public final Object subject;
    public final Object detail;
    public final Object extras;

    public BundleWriter(String subject, String detail, Bundle extras) {
        this.variant = 1;
        this.subject = subject;
        this.detail = detail;
        this.extras = extras;
    }

    public BundleWriter(Context context, AdSize size, List extras) {
        this.variant = 0;
        this.subject = context;
        this.detail = size;
        this.extras = extras;
    }

    @Override
    public final void fill(Object target) {
        switch (variant) {
            case 0: {
                // Used both as the system service name and as the bundle key.
                final String serviceName = StringDecoder.StringDecryptor("ScKit-ee3eb8a8837d7f8a07e5431bbe0201f2", "ScKit-4266a4414bd6e01d");
                Bundle signals = (Bundle) target;
                // The value is unboxed in the if below, so it must not be null.
                java.lang.Boolean isMixedModeAllowed = (Boolean) AdFlags.flagEnabled.get();
                // When the flag is off, the target is left as it was.
                if (isMixedModeAllowed) {
                    Bundle versionBundle = new Bundle();
                    SdkUtils utils = AppContext.container.utils;
                    Context context = (Context) this.subject;
                    String topActivityName = null;
                    // A failure anywhere in this lookup is ignored. The name then stays null and
                    // is still written below.
                    try {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(serviceName);
                        if (activityManager != null) {
                            // This asks for at most one task, the most recent one. Each step that
                            // follows checks for null or an empty result.
                            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                            if (runningTasks != null && !runningTasks.isEmpty()) {
                                ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(0);
                                if (taskInfo != null) {
                                    ComponentName topActivity = taskInfo.topActivity;
                                    if (topActivity != null) {
                                        topActivityName = topActivity.getClassName();
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The key here is the same string that named the system service.
                    versionBundle.putString(serviceName, topActivityName);
                    Bundle sizeBundle = new Bundle();
                    int width = ((AdSize) this.detail).width;
                    sizeBundle.putInt(StringDecoder.StringDecryptor("ScKit-678ba8e300bee14b9a00558f673d03eb", "ScKit-4266a4414bd6e01d"), width);
                    int height = ((AdSize) this.detail).height;
                    sizeBundle.putInt(StringDecoder.StringDecryptor("ScKit-6dbc3ebfe3b4451654275d3068f1954a", "ScKit-4266a4414bd6e01d"), height);
                    versionBundle.putBundle(StringDecoder.StringDecryptor("ScKit-14f36f80285376328eb77063d6ec9eb0", "ScKit-4266a4414bd6e01d"), sizeBundle);
                    // With an empty list this key is left out of the bundle entirely.
                    if (((List) this.extras).size() > 0) {
                        List<Parcelable> parcelables = (List<Parcelable>) this.extras;
                        // The array is sized to the list, so toArray fills it rather than making a
                        // new one.
                        Parcelable[] parcelableArray = parcelables.toArray(new Parcelable[parcelables.size()]);
                        versionBundle.putParcelableArray(StringDecoder.StringDecryptor("ScKit-7b44f794b29ff04183658ba23a5465ef", "ScKit-4266a4414bd6e01d"), parcelableArray);
                    }
                    // All values gathered above are added to the target under one key, as one
                    // nested bundle.
                    signals.putBundle(StringDecoder.StringDecryptor("ScKit-a44975c82d7e88a47caef23e63f8d4a4", "ScKit-4266a4414bd6e01d"), versionBundle);
                }
                break;
            }
            // Runs for variant 1. The casts match the types the string constructor stored.
            default: {
                Bundle versionBundle = (Bundle) target;
                versionBundle.putString(StringDecoder.StringDecryptor("ScKit-0c17aef34c6a36f02c2df5455e181d26", "ScKit-4266a4414bd6e01d"), (String) this.subject);
                versionBundle.putString(StringDecoder.StringDecryptor("ScKit-1671ee86c86357dca1b9f3ae629d5e08", "ScKit-4266a4414bd6e01d"), (String) this.detail);
                versionBundle.putBundle(StringDecoder.StringDecryptor("ScKit-da27766cb6ca257b12ae0e1217f0e6a01708e6f1de00883eda9b6881e25c2fad", "ScKit-3508bcf774405479"), (Bundle) this.extras);
                break;
            }
        }
    }
}
