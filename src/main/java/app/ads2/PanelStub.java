/*
 * Answers Binder transactions for a panel by mapping codes 1 to 5 onto a PanelImpl: codes 1 and 2
 * return its title and subtitle strings, and codes 3 to 5 attach a view, start or stop its panel.
 * Every handled code casts this to PanelImpl, so any other subclass throws ClassCastException on a
 * known code. Unknown codes return false and write nothing.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.os.Parcel;
import android.view.View;

import strings.StringDecoder;

public abstract class PanelStub
        extends BinderBase
        implements PanelInterface {
    public PanelStub() {
        // The descriptor string passed to BinderBase identifies this interface to callers.
        super(StringDecoder.StringDecryptor("ScKit-93a188877657bec9b6280020d151c12f1eb05bc072a6d2ca118881b1067aea50536efb6b0967bd9dfdf3d53e62e02ee8925d41d6394b8cfe8e2f5cee726b146ea6a306715a143a7151e5b926e5555e81", "ScKit-dd960ecefba5d0c7"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1 -> {
                String result = ((PanelImpl) this).title;
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 2 -> {
                String result = ((PanelImpl) this).subtitle;
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 3 -> {
                // The incoming binder is converted to a RemoteService and then unwrapped to a
                // View. A null binder skips attachView but still replies with success.
                RemoteService remoteCallback =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                PanelImpl panelImpl  = ((PanelImpl) this);
                if (remoteCallback != null) {
                    panelImpl.panel.attachView(
                            (View) LocalWrapper.unwrap(remoteCallback));
                }
                reply.writeNoException();
                return true;
            }
            case 4 -> {
                ((PanelImpl) this).panel.onStart();
                reply.writeNoException();
                return true;
            }
            case 5 -> {
                ((PanelImpl) this).panel.onStop();
                reply.writeNoException();
                return true;
            }
            default -> {
                // Returning false reports the code as unhandled.
                return false;
            }
        }
    }
}
