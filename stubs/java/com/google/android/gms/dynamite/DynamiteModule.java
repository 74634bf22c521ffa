package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * Stands in for Play services' dynamite module loader, under the names the shrinker gave it
 * (a_2 = its load failure, d = load, a/b = remote/local module version, b/c/d = version policies).
 * No Play services exists here: no module is present, so every load fails and both versions are 0.
 */
public final class DynamiteModule {
    /** A remote module could not be loaded. */
    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    /** The load failure under its shrunk name. */
    public static class a_2 extends LoadingException {
        public a_2(String message) {
            super(message);
        }
    }

    /** How a loader picks between the remote and the local module. */
    public interface VersionPolicy {
    }

    public static final VersionPolicy b = new VersionPolicy() { };
    public static final VersionPolicy c = new VersionPolicy() { };
    public static final VersionPolicy d = new VersionPolicy() { };

    /** The loaded module's context. */
    public final Context a;

    private DynamiteModule(Context moduleContext) {
        this.a = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        throw new a_2("No acceptable module " + moduleId + " found");
    }

    public static DynamiteModule d(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        return load(context, policy, moduleId);
    }

    /** The remote module's version: 0, none is installed. */
    public static int a(Context context, String moduleId) {
        return 0;
    }

    /** The local module's version: 0, none is bundled. */
    public static int b(Context context, String moduleId) {
        return 0;
    }

    /** Creates the named class from the module's class loader and hands back its binder. */
    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) a.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new a_2("Failed to instantiate module class: " + className);
        }
    }

    public IBinder c(String className) throws LoadingException {
        return instantiate(className);
    }
}
