/*
 * A Parcelable account record holding a user id, name, type, an optional parent record and an
 * optional binder token. toAccount builds an AdErrorInfo, and toAccountWithCredentials builds an
 * ExtendedAdErrorInfo that also carries a SysInfoReport wrapping the token. Both flatten the
 * parent into a single-level cause. writeToParcel writes fields 1 to 5 between an object header
 * and its finish call.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import strings.StringDecoder;

public final class ParcelableAccount extends z6.a_2 {
    public static final Parcelable.Creator<ParcelableAccount> CREATOR = new ParcelableAccountCreator();
    public final String name;
    public ParcelableAccount parent;
    public IBinder token;
    public final String type;
    public final int userId;

    public ParcelableAccount(int userId, String name, String type, ParcelableAccount parent, IBinder token) {
        this.userId = userId;
        this.name = name;
        this.type = type;
        this.parent = parent;
        this.token = token;
    }

    public final app.ads.AdErrorInfo toAccount() {
        ParcelableAccount parcelableAccount = this.parent;
        // Only the parent's id, name and type are copied, so any grandparent and the parent's
        // token are dropped from the result.
        app.ads.AdErrorInfo cause = parcelableAccount == null ? null : new app.ads.AdErrorInfo(parcelableAccount.userId, parcelableAccount.name, parcelableAccount.type);
        return new app.ads.AdErrorInfo(this.userId, this.name, this.type, cause);
    }

    public final app.ads.ExtendedAdErrorInfo toAccountWithCredentials() {
        ParcelableAccount parcelableAccount = this.parent;
        app.ads.AdErrorInfo cause = parcelableAccount == null ? null : new app.ads.AdErrorInfo(parcelableAccount.userId, parcelableAccount.name, parcelableAccount.type);
        int userId = this.userId;
        String name = this.name;
        String type = this.type;
        IBinder token = this.token;
        app.ads.SysInfoReport responseInfo = null;
        AdResponseInterface asInterface;
        if (token == null) {
            asInterface = null;
        } else {
            // queryLocalInterface gives the in-process object when the binder lives in this
            // process; otherwise AdInfoProxy wraps the binder.
            IInterface localInterface = token.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6c4c602b78ec4fa6ab25b5dd1d05d93c4bf29ba9328806f92be0c6848fc9b49014b74bc07ad2a28cff72115447cdd2f68ed2e24efbe92dd77fcebb11d1a89d26", "ScKit-354c0574575752cc"));
            asInterface = localInterface instanceof AdResponseInterface ? (AdResponseInterface) localInterface : new AdInfoProxy(token);
        }
        // A null token leaves responseInfo null, so the result carries no report.
        if (asInterface != null) {
            responseInfo = new app.ads.SysInfoReport(asInterface);
        }
        return new app.ads.ExtendedAdErrorInfo(userId, name, type, cause, responseInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must go to finishObjectHeader after the last field, so every
        // field write has to stay between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int userId = this.userId;
        // header of field 1: length 4, id 1
        parcel.writeInt(262145);
        parcel.writeInt(userId);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.type, false);
        // The parent is written with the same flags, so a chain of parents nests one object inside
        // another.
        SafeParcelWriter.writeParcelable(parcel, 4, this.parent, flags, false);
        SafeParcelWriter.l(parcel, 5, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
