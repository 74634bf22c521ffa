package app.flags;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Method;

/**
 * The platform methods the upload scheduler reaches by reflection: JobScheduler's schedule for a
 * named package and user, and the calling user's id. Each is null where the platform lacks it
 * (before API 24, or when the method cannot be found), and the scheduler then falls back to the
 * plain schedule and user 0.
 */
public final class JobSchedulerReflection {
    /** JobScheduler.scheduleAsPackage(JobInfo, String packageName, int userId, String tag). */
    public static final Method jobScheduleMethod;
    /** The static UserHandle.myUserId(). */
    public static final Method userHandleMethod;

    static {
        jobScheduleMethod = Build.VERSION.SDK_INT >= 24
                ? find(JobScheduler.class, "scheduleAsPackage", JobInfo.class, String.class, int.class, String.class)
                : null;
        userHandleMethod = Build.VERSION.SDK_INT >= 24 ? find(UserHandle.class, "myUserId") : null;
    }

    private JobSchedulerReflection() {
    }

    private static Method find(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }
}
