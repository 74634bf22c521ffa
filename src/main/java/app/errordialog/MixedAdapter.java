/*
 * Immutable value object: the constructor stores each of its five arguments in a final field as
 * given, with no checks, so a null package name or context passes through unchanged.
 */
package app.errordialog;

import app.binder.LocalWrapper;

/** A request to the remote certificate service to check one package. */
public class MixedAdapter {
    public final String packageName;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final LocalWrapper<?> context;
    public final boolean isChimeraPackage;

    public MixedAdapter(String packageName, boolean allowTestKeys, boolean ignoreTestKeysOverride,
            LocalWrapper<?> context, boolean isChimeraPackage) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.context = context;
        this.isChimeraPackage = isChimeraPackage;
    }
}
