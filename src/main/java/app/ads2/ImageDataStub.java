/*
 * Serves one image's data (a Drawable, a Uri, a scale and two ints) over Binder. asInterface turns
 * an IBinder into an AdBannerInfo, using the object itself when the binder is local and a
 * RemoteProxy otherwise. onTransact maps transaction codes 1 to 5 onto the getters, writing each
 * answer into the reply parcel.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;
import app.binder.LocalWrapper;
import app.binder.RemoteService;

public final class ImageDataStub extends BinderBase implements AdBannerInfo {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public ImageDataStub(final Drawable theDrawable, final Uri theUri, final double theScale, final int theWidth, final int theHeight) {
        // This descriptor string must be identical to the one queried in asInterface, or the local
        // lookup there never finds this object.
        super(StringDecoder.StringDecryptor("ScKit-f531e684018e13cd0b9042c1a68c2deb795dd8834fd2c5f94791071e3ecc091ae59efedc12351edd3234e09cefbbd4e0691a08951af037754e2177620d01e05c3889be6830652700aba57500f741e27d", "ScKit-4091826280641846"));
        this.drawable = theDrawable;
        this.uri = theUri;
        this.scale = theScale;
        this.width = theWidth;
        this.height = theHeight;
    }

    /**
     * A null binder gives null. A binder in the same process whose local interface is already an
     * AdBannerInfo is returned as is, with no proxy. Any other binder is wrapped in a RemoteProxy.
     */
    public static AdBannerInfo asInterface(final IBinder binder) {
        if (null == binder) {
            return null;
        }

        final IInterface iface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f531e684018e13cd0b9042c1a68c2deb795dd8834fd2c5f94791071e3ecc091ae59efedc12351edd3234e09cefbbd4e0691a08951af037754e2177620d01e05c3889be6830652700aba57500f741e27d", "ScKit-4091826280641846"));
        if (iface instanceof AdBannerInfo) {
            return (AdBannerInfo) iface;
        }

        return new RemoteProxy(binder);
    }

    @Override
    public final RemoteService getResultHolder() {
        // Wraps the drawable in a new LocalWrapper on each call, so code 1 can send it as a strong
        // interface.
        return new LocalWrapper<>(this.drawable);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Handled codes ignore the data parcel. Each writes writeNoException before its value,
        // following the AIDL reply layout in which the caller reads the exception header first.
        switch (code) {
            case 1 -> {
                RemoteService holder = getResultHolder();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, holder);
            }
            case 2 -> {
                Uri u = getUri();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, u);
            }
            case 3 -> {
                double s = getRatio();
                reply.writeNoException();
                reply.writeDouble(s);
            }
            case 4 -> {
                int w = getState();
                reply.writeNoException();
                reply.writeInt(w);
            }
            case 5 -> {
                int h = getCount();
                reply.writeNoException();
                reply.writeInt(h);
            }
            // Unknown codes return false without writing anything, so the transaction counts as
            // not handled.
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getCount() {
        // Returns height, and getState returns width; codes 5 and 4 depend on this pairing.
        return this.height;
    }

    @Override
    public final int getState() {
        return this.width;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getRatio() {
        return this.scale;
    }
}
