/*
 * Binder-side dispatcher that answers numbered transactions by reading a native ad's data or a
 * controller from the ServiceImpl subclass and writing the result into the reply parcel. Each
 * handled code writes the no-exception header first, then at most one value, and returns true.
 * Codes 12 to 14 first read a Bundle argument from the request parcel and pass it to the
 * controller. Unknown codes return false to report that they were not handled.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import strings.StringDecoder;
import app.binder.RemoteService;

public abstract class RemoteServiceStub extends BinderBase implements ResultApi {
    public RemoteServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-0ddfe575d02700261f34e0d505dcc3c14fcc8c212d3562597b38817f25eaf637bd1c80afffae71291826a0b0daba56ea0845e7b089bb19525a23e3578dcac4ff6ae2dd39487037b4798bdac22d5b8b13", "ScKit-49afe05eaa317cf2"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2:
                AdViewSession controller = ((ServiceImpl) this).controller;
                // Code 2 returns the controller wrapped in a LocalWrapper, written as an interface
                // reference rather than by value.
                LocalWrapper objectWrapper = new LocalWrapper<>(controller);
                // writeNoException precedes the payload because Android Binder callers read the
                // status header before the value.
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, objectWrapper);
                return true;
            case 3:
                String primaryText = ((ServiceImpl) this).provider.getPrimaryText();
                parcel2.writeNoException();
                parcel2.writeString(primaryText);
                return true;
            case 4:
                List items = ((ServiceImpl) this).provider.getImages();
                parcel2.writeNoException();
                parcel2.writeList(items);
                return true;
            case 5:
                String bodyText = ((ServiceImpl) this).provider.getBody();
                parcel2.writeNoException();
                parcel2.writeString(bodyText);
                return true;
            case 6:
                NativeAdData nativeAdData = ((ServiceImpl) this).provider;
                AdBannerInfo adBannerInfo;
                // The logo field is read directly while holding the provider's monitor, the same
                // lock code 8 takes around getAsset.
                synchronized (nativeAdData) {
                    adBannerInfo = nativeAdData.logo;
                }
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adBannerInfo);
                return true;
            case 7:
                String secondaryText = ((ServiceImpl) this).provider.getSecondaryText();
                parcel2.writeNoException();
                parcel2.writeString(secondaryText);
                return true;
            case 8:
                NativeAdData nativeAdData2 = ((ServiceImpl) this).provider;
                String asset;
                synchronized (nativeAdData2) {
                    // The asset is fetched under the provider's lock with a fixed key, and the
                    // resulting string is written as-is; Parcel.writeString also accepts null.
                    asset = nativeAdData2.getAsset(StringDecoder.StringDecryptor("ScKit-174e58f72454ef333a81731b88afdbf9", "ScKit-49afe05eaa317cf2"));
                }
                parcel2.writeNoException();
                parcel2.writeString(asset);
                return true;
            case 9:
                Bundle bundle = ((ServiceImpl) this).provider.getExtras();
                parcel2.writeNoException();
                // The Bundle goes through ParcelUtil as a Parcelable rather than with writeBundle.
                ParcelUtil.writeParcelable(parcel2, bundle);
                return true;
            case 10:
                ((ServiceImpl) this).controller.release();
                parcel2.writeNoException();
                return true;
            case 11:
                AdInfo info = ((ServiceImpl) this).provider.getAdModel();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, info);
                return true;
            case 12:
                // The sender must have written a Bundle in the format Bundle.CREATOR reads, or
                // unmarshalling fails before the controller is called.
                Bundle bundle2 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ((ServiceImpl) this).controller.saveInstanceState(bundle2);
                parcel2.writeNoException();
                return true;
            case 13:
                Bundle bundle3 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                boolean handled = ((ServiceImpl) this).controller.restoreState(bundle3);
                parcel2.writeNoException();
                // The boolean result is written as an int, 1 for true and 0 for false.
                parcel2.writeInt(handled ? 1 : 0);
                return true;
            case 14:
                Bundle bundle4 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ((ServiceImpl) this).controller.updateBundle(bundle4);
                parcel2.writeNoException();
                return true;
            case 15:
                ConfigInfo details = ((ServiceImpl) this).provider.getAdCallback();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, details);
                return true;
            case 16:
                RemoteService wrappedObject = ((ServiceImpl) this).provider.getAdChoicesView();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, wrappedObject);
                return true;
            case 17:
                // Code 17 answers with ServiceImpl's own name field rather than with anything from
                // the provider.
                String name = ((ServiceImpl) this).name;
                parcel2.writeNoException();
                parcel2.writeString(name);
                return true;
            default:
                return false;
        }
    }
}
