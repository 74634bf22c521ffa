/*
 * Answers incoming binder transactions for a native ad by reading the assets and controller of the
 * AdServiceImpl this stub is cast to, then writing each result into the reply parcel. Each handled
 * code writes the no-exception header first and then at most one value, so the caller must read
 * them in that order. Codes 14, 15 and 16 are the only ones that read from the request parcel, and
 * each reads one Bundle. Codes with no case return false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import strings.StringDecoder;

public abstract class AdServiceStub2 extends BinderBase implements AdServiceContract {
    /**
     * The arguments are the transaction code, the request parcel, the reply parcel and flags, and
     * the flags are never read. Every case casts this to AdServiceImpl, so a subclass of any other
     * type throws ClassCastException on any handled code.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2: {
                // The controller is wrapped in a LocalWrapper and then written into the reply as
                // an interface.
                AdController controller = ((AdServiceImpl) this).controller;
                LocalWrapper wrapper = new LocalWrapper<>(controller);
                // writeNoException always comes before the payload, because the reading side
                // checks the exception header first; swapping the two calls would misalign the
                // reply.
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, wrapper);
                return true;
            }
            case 3: {
                String price = ((AdServiceImpl) this).assets.getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            }
            case 4: {
                List images = ((AdServiceImpl) this).assets.getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            }
            case 5: {
                String body = ((AdServiceImpl) this).assets.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            }
            case 6: {
                NativeAdData assets = ((AdServiceImpl) this).assets;
                AdBannerInfo logo;
                // The logo field is read directly, so it is taken under the assets monitor, the
                // same lock that codes 8, 9 and 10 use.
                synchronized (assets) {
                    logo = assets.logo;
                }
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, logo);
                return true;
            }
            case 7: {
                String callToAction = ((AdServiceImpl) this).assets.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            }
            case 8: {
                NativeAdData assets = ((AdServiceImpl) this).assets;
                double starRating;
                synchronized (assets) {
                    starRating = assets.starRating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            }
            case 9: {
                NativeAdData assets = ((AdServiceImpl) this).assets;
                String value;
                synchronized (assets) {
                    // The asset key comes from StringDecoder, and the lookup runs under the assets
                    // lock like the direct field reads.
                    value = assets.getAsset(StringDecoder.StringDecryptor("ScKit-433801477a32552e2fd583ade97ad2ce", "ScKit-13c51a9fd05fa990"));
                }
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            }
            case 10: {
                NativeAdData assets = ((AdServiceImpl) this).assets;
                String value;
                synchronized (assets) {
                    // Same lookup as code 9, but with a different decoded key.
                    value = assets.getAsset(StringDecoder.StringDecryptor("ScKit-b54e7f150a5573bfe354f397db093118", "ScKit-05cf3839f33d8baa"));
                }
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            }
            case 11: {
                Bundle extras = ((AdServiceImpl) this).assets.getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, extras);
                return true;
            }
            case 12:
                ((AdServiceImpl) this).controller.stop();
                parcel2.writeNoException();
                return true;
            case 13: {
                AdInfo adModel = ((AdServiceImpl) this).assets.getAdModel();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adModel);
                return true;
            }
            case 14: {
                // The request carries one Bundle, which ParcelUtil builds with Bundle.CREATOR.
                Bundle bundle = ParcelUtil.createParcelable(parcel, Bundle.CREATOR);
                ((AdServiceImpl) this).controller.saveInstanceState(bundle);
                parcel2.writeNoException();
                return true;
            }
            case 15: {
                Bundle bundle = ParcelUtil.createParcelable(parcel, Bundle.CREATOR);
                boolean restored = ((AdServiceImpl) this).controller.restoreState(bundle);
                parcel2.writeNoException();
                // The boolean is sent as an int, 1 for true and 0 for false; for example, a
                // successful restore replies with 1.
                parcel2.writeInt(restored ? 1 : 0);
                return true;
            }
            case 16: {
                Bundle bundle = ParcelUtil.createParcelable(parcel, Bundle.CREATOR);
                ((AdServiceImpl) this).controller.updateBundle(bundle);
                parcel2.writeNoException();
                return true;
            }
            case 17: {
                ConfigInfo adCallback = ((AdServiceImpl) this).assets.getAdCallback();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adCallback);
                return true;
            }
            case 18: {
                RemoteService adChoicesView = ((AdServiceImpl) this).assets.getAdChoicesView();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adChoicesView);
                return true;
            }
            case 19: {
                String adSystem = ((AdServiceImpl) this).adSystem;
                parcel2.writeNoException();
                parcel2.writeString(adSystem);
                return true;
            }
            // Codes outside 2 to 19, including 1, are not handled and return false without writing
            // a reply.
            default:
                return false;
        }
    }

    /**
     * The base class receives a string built by StringDecoder.StringDecryptor when the stub is
     * constructed.
     */
    public AdServiceStub2() {
        super(StringDecoder.StringDecryptor("ScKit-555d22871dcc5082f2213011464784702a03d157765fca482fc0f1f648015d86b1d6102e09b676b1a4ca280ee9a576093a5555e8d17df17dd4c9946a42c686d80c7417552873d528395326bd14171e45", "ScKit-05cf3839f33d8baa"));
    }
}
