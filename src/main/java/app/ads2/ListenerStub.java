/*
 * A binder stub that passes pairs of strings to a wrapped listener. The pairs come either from
 * direct onAppEvent calls or from incoming transactions with code 1.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public final class ListenerStub extends BinderBase implements Clock2
{
    public static final int NO_OP_CODE;
    public final f6.c_2 listener;
    
    @Override
    public final void onAppEvent(final String s, final String s2) {
        this.listener.onEvent(s, s2);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Any code other than 1 returns false, reporting the transaction as not handled and
        // leaving the reply untouched.
        if (n != 1) {
            return false;
        }
        // The two strings are read in the order the sender wrote them. An empty exception header
        // is then written so the caller's reply reads as success.
        this.listener.onEvent(parcel.readString(), parcel.readString());
        parcel2.writeNoException();
        return true;
    }
    
    public ListenerStub(final f6.c_2 listener) {
        super(StringDecoder.StringDecryptor("ScKit-8de263249df64d53af193f2d55b67d5f6c4ffd195a8b79c80b63260b480dedce1892f9927283cfb645bdb939d28cc2f18d337ad5d17dda6d90a2e3ed9473a311", "ScKit-d4c3f39dc1c181c5"));
        this.listener = listener;
    }
    
    static {
        NO_OP_CODE = 0;
    }
}
