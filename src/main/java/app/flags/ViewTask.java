/*
 * Turns an incoming binder transaction into a call on the subclass. dispatchTransaction unpacks
 * the Bundle, sendBundle forwards it, and setResult is the one method an implementer writes.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;

import strings.StringDecoder;

/** Binder side of KitResultListener: call 1 carries the answer Bundle to setResult. */
public abstract class ViewTask extends BinderBase implements KitResultListener {

    public ViewTask() {
        // The descriptor RemoteCallbackProxy calls under.
        super(StringDecoder.StringDecryptor("ScKit-459b19239ed0c20bc859045d41764b458aace0e4084035bf8f1bab9bee6abd398d1faf05061f5cb679ff5935d6fe7ceec4806928d0a522aa7390293c07c527a2", "ScKit-ac5517bc166de396"));
    }

    public abstract void setResult(Bundle result);

    @Override
    public final void sendBundle(Bundle bundle) {
        setResult(bundle);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1 are answered with false, meaning this class did not handle them.
        if (code != 1) {
            return false;
        }
        sendBundle(ParcelHelper.readParcelable(data, Bundle.CREATOR));
        // The reply records success only after setResult has returned.
        reply.writeNoException();
        return true;
    }
}
