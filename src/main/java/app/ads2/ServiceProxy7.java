/*
 * Client-side binder proxy. Each getter sends a fresh request parcel through transactForReply with
 * a fixed transaction code, then reads exactly one value from the reply. Most getters recycle the
 * reply before returning. The two getters that return binder interfaces return a local object
 * directly when the binder lives in this process, and wrap it in a proxy class otherwise.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class ServiceProxy7 extends RemoteBinderBase implements RemoteService2 {
    public ServiceProxy7(IBinder binder) {
        // Passes the interface descriptor string and 0 to the shared binder base.
        super(binder, StringDecoder.StringDecryptor("ScKit-0b46c5d878e1f15b6063d16b3edf0058dee954464dcf76c9480d1bc0f5f6292d630ca45a49688edd23f4c6f7e624de5db73620e4b0c8c5423a390f2a4905135c3ae2d58c13b98ba26268b864a4ac3b24", "ScKit-eec5b351f6d783af"), 0);
    }

    @Override
    public final String getDescription() {
        // Transaction code 2. The reply must be read before recycle, because a recycled Parcel may
        // be reused.
        Parcel parcel = this.transactForReply(2, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final RemoteService getInfo() {
        // Transaction code 19. Decoding the reply is delegated entirely to
        // ResultMapper.fromParcel.
        return app.results.ResultMapper.fromParcel(this.transactForReply(19, this.obtainRequestParcel()));
    }

    @Override
    public final double getScore() {
        // Transaction code 8; the reply holds one double.
        Parcel parcel = this.transactForReply(8, this.obtainRequestParcel());
        double value = parcel.readDouble();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getId() {
        // Transaction code 4; the reply holds one string, which may be null.
        Parcel parcel = this.transactForReply(4, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final AdInfo getStore() {
        Parcel parcel = this.transactForReply(11, this.obtainRequestParcel());
        // Code 11 replies with a binder, which ServiceStub.asInterface turns into an AdInfo.
        IBinder binder = parcel.readStrongBinder();
        AdInfo adInfo = ServiceStub.asInterface(binder);
        parcel.recycle();
        return adInfo;
    }

    @Override
    public final String getTitle() {
        // Transaction code 7; the reply holds one string.
        Parcel parcel = this.transactForReply(7, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final ConfigInfo getCallback() {
        Parcel parcel = this.transactForReply(14, this.obtainRequestParcel());
        IBinder binder = parcel.readStrongBinder();
        ConfigInfo configInfo = null;
        // A null binder in the reply makes this method return null.
        if (binder != null) {
            // queryLocalInterface returns the Binder's own IInterface when it was created in this
            // process, avoiding a cross-process proxy.
            IInterface localInstance = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-0b46c5d878e1f15b6063d16b3edf0058dee954464dcf76c9480d1bc0f5f6292d630ca45a49688edd23f4c6f7e624de5dcc7653acf1a4fb1f4e65aedce0f5527fef74ec43ef03cfb579106b72bf6210de", "ScKit-eec5b351f6d783af"));
            if (localInstance instanceof ConfigInfo) {
                configInfo = (ConfigInfo) localInstance;
            } else {
                configInfo = new ListingProxy(binder);
            }
        }

        parcel.recycle();
        return configInfo;
    }

    @Override
    public final AdBannerInfo getListener() {
        // Transaction code 5. This is the same local-or-proxy pattern as getCallback, with the
        // branch order reversed.
        Parcel parcel = this.transactForReply(5, this.obtainRequestParcel());
        IBinder binder = parcel.readStrongBinder();
        AdBannerInfo bannerInfo;
        if (binder == null) {
            bannerInfo = null;
        } else {
            IInterface localInstance = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-0b46c5d878e1f15b6063d16b3edf0058dee954464dcf76c9480d1bc0f5f6292d630ca45a49688edd23f4c6f7e624de5de7ab2055da8e959767abe5ecb9f3ee65d8ce56772a9798aa3a2899d674a2081b", "ScKit-eec5b351f6d783af"));
            if (!(localInstance instanceof AdBannerInfo)) {
                bannerInfo = new RemoteProxy(binder);
            } else {
                bannerInfo = (AdBannerInfo) localInstance;
            }
        }

        parcel.recycle();
        return bannerInfo;
    }

    @Override
    public final String getLabel() {
        // Transaction code 6; the reply holds one string.
        Parcel parcel = this.transactForReply(6, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final List getItems() {
        Parcel parcel = this.transactForReply(3, this.obtainRequestParcel());
        // The given class loader is used to rebuild list elements that need class lookup. Codes 3
        // and 23 both reply with a list.
        ArrayList list = parcel.readArrayList(ParcelUtil.classLoader);
        parcel.recycle();
        return list;
    }

    @Override
    public final List getEntries() {
        Parcel parcel = this.transactForReply(23, this.obtainRequestParcel());
        ArrayList list = parcel.readArrayList(ParcelUtil.classLoader);
        parcel.recycle();
        return list;
    }

    @Override
    public final String getCategory() {
        // Transaction code 9; the reply holds one string.
        Parcel parcel = this.transactForReply(9, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getUrl() {
        // Transaction code 10; the reply holds one string.
        Parcel parcel = this.transactForReply(10, this.obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }
}
