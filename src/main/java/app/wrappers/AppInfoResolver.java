package app.wrappers;

import android.content.Context;

/** Gives the package-manager wrapper of a context. */
public final class AppInfoResolver {
    public static PackageManagerWrapper resolve(Context context) {
        return new PackageManagerWrapper(context);
    }
}
