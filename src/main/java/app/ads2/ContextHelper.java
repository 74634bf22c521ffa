/*
 * ContextWrapper subclass with no base context that acts as a marker for unwrapContext.
 * unwrapContext returns the base context of a ContextHelper, and for any other Context its
 * application context, falling back to the context itself when that is null.
 */
package app.ads2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class ContextHelper extends ContextWrapper {
    /**
     * A null argument fails with NullPointerException at getApplicationContext, because instanceof
     * is false for null.
     */
    public static Context unwrapContext(final Context context) {
        if (context instanceof ContextHelper) {
            return ((ContextHelper) context).getBaseContext();
        }
        final Context applicationContext = context.getApplicationContext();
        return (applicationContext == null) ? context : applicationContext;
    }

    protected ContextHelper() {
        // The base is null, so getBaseContext on an instance built here returns null, and
        // unwrapContext then returns null for it.
        super(null);
    }

    @Override
    public final Context getApplicationContext() {
        throw null;
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        synchronized (this) {
            throw null;
        }
    }

    @Override
    public final String getPackageName() {
        synchronized (this) {
            throw null;
        }
    }

    @Override
    public final String getPackageResourcePath() {
        synchronized (this) {
            throw null;
        }
    }

    @Override
    public final void startActivity(final Intent intent) {
        synchronized (this) {
            throw null;
        }
    }
}
