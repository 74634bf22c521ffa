package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * Stands in for Play services' dynamite module loader. No modules are installed here: both version
 * lookups (a and b) answer 0 and every load (load, or d) fails with a_2, the shrunk name of the
 * loading exception. b, c and d are the version policies.
 */
public final class DynamiteModule {

    public static final VersionPolicy b = new VersionPolicy();
    public static final VersionPolicy c = new VersionPolicy();
    public static final VersionPolicy d = new VersionPolicy();

    /** The module's own context. */
    public Context a;

    public static int a(Context context, String moduleId) {
        return 0;
    }

    public static int b(Context context, String moduleId) {
        return 0;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws a_2 {
        throw new a_2();
    }

    public static DynamiteModule d(Context context, VersionPolicy policy, String moduleId) throws a_2 {
        return load(context, policy, moduleId);
    }

    public IBinder instantiate(String className) throws a_2 {
        throw new a_2();
    }

    public IBinder c(String className) throws a_2 {
        return instantiate(className);
    }

    /** Which of the local and remote module versions to load. */
    public static final class VersionPolicy {
    }

    /** A remote module could not be loaded. */
    public static class LoadingException extends Exception {
        public LoadingException() {
        }
    }

    /** The loading exception under its shrunk name, as load and d throw it. */
    public static class a_2 extends LoadingException {
        public a_2() {
        }
    }
}
