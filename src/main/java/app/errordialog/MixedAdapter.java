package app.errordialog;

import android.os.Parcel;

import app.binder.LocalWrapper;
import app.di.SafeParcelWriter;

/**
 * A request to the remote certificate service to check one package. It travels as a safe parcel:
 * 1 the package, 2 and 3 the test-key flags, 4 the caller's context wrapper, 5 the module flag.
 */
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

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, packageName, false);
        // A boolean field is its header (4 << 16 | id) and then 1 or 0 as an int.
        parcel.writeInt(262146);
        parcel.writeInt(allowTestKeys ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(ignoreTestKeysOverride ? 1 : 0);
        SafeParcelWriter.l(parcel, 4, context, false);
        parcel.writeInt(262149);
        parcel.writeInt(isChimeraPackage ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
