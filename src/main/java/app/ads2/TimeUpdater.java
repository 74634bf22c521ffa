package app.ads2;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class TimeUpdater extends AsyncTask2
{
    public final boolean flag;

    public TimeUpdater(final DexLoader dexLoader, final AdRequestBuilder4 adRequestBuilder4, final int n) {
        super(dexLoader, StringDecoder.StringDecryptor("ScKit-9d03f01375ca544efca5c1212f1f4267dde9891503d910b06a6e6e91041e5930729f5edb0fdf7bf281a77a31fd1ea30e3f631ff463bb581515dd1e373e854b399973e07fa618e8949502f0bb15d2ee0a", "ScKit-e02aef23d00e68c9"), StringDecoder.StringDecryptor("ScKit-9779af77107ca9d04c5e6bc412b5b0aecbb4ae4353d5343f6805d8e568628a8c2a407d9f50626ec587f4c76671982b5d", "ScKit-e02aef23d00e68c9"), adRequestBuilder4, n, 61);
        // Read once at construction, so later changes to helper.enabled never reach applyUpdate.
        this.flag = dexLoader.helper.enabled;
    }
    
    @Override
    public final void applyUpdate() throws IllegalAccessException, InvocationTargetException {
        // Static call with a null receiver. A null result throws NullPointerException when
        // unboxed, and a non-Long result throws ClassCastException.
        final long longValue = (long)this.method.invoke(null, this.dexLoader.context, this.flag);
        // Holding the builder lock keeps the built check, the makeMutableCopy call and the write
        // together.
        synchronized (this.builder) {
            MessageBuilder messageBuilder4 = this.builder;
            if (messageBuilder4.isBuilt) {
                messageBuilder4.makeMutableCopy();
                messageBuilder4.isBuilt = false;
            }
            CollectedSignals.setValue((CollectedSignals)messageBuilder4.instance, longValue);
        }
    }
}
