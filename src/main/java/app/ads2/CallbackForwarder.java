/*
 * Passes one account event to two receivers. The delegate always sees it first through
 * reportError; then the optional remote listener is sent the whole account, and after that its
 * userId.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Logger2;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

public final class CallbackForwarder implements ConsentListener
{
    public final RemoteAccountListener listener;
    public final AdCallbackHolder delegate;
    
    public CallbackForwarder(final AdCallbackHolder delegate, final RemoteAccountListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }
    
    @Override
    public final void dispatchEvent(final ParcelableAccount parcelableAccount) {
        final AdCallbackHolder delegate = this.delegate;
        final RemoteAccountListener listener = this.listener;
        // The delegate is called before the listener's null check, so it must be non-null even
        // when no listener is set.
        delegate.reportError(parcelableAccount);
        final String message = StringDecoder.StringDecryptor("ScKit-46afec3db41d5fc73b2e9187dd0919d7f665ec78da4afa3a9a0ab53cd7fa0c29f8b65785d85524389cd306cc38d288a2", "ScKit-ef5cc45cefffed15");
        if (listener != null) {
            // Each remote call has its own try, so a RemoteException from onAccount is logged and
            // onUserId is still attempted. Both failures are logged with the same decoded message.
            try {
                listener.onAccount(parcelableAccount);
            }
            catch (RemoteException ex) {
                Logger2.logThrowable(message, ex);
            }
        }
        if (listener != null) {
            try {
                listener.onUserId(parcelableAccount.userId);
            }
            catch (RemoteException ex2) {
                Logger2.logThrowable(message, ex2);
            }
        }
    }
}
