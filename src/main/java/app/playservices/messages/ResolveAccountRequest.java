package app.playservices.messages;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * What a sign-in client asks the sign-in service to resolve: the account to use, the client's
 * session id and the last signed-in account (null when there is none). It is sent inside a
 * ResolveRequest.
 */
public final class ResolveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            Account account = parcel.readParcelable(Account.class.getClassLoader());
            int sessionId = parcel.readInt();
            GoogleSignInAccount signInAccount = parcel.readParcelable(GoogleSignInAccount.class.getClassLoader());
            return new ResolveAccountRequest(account, sessionId, signInAccount);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(account, flags);
        parcel.writeInt(sessionId);
        parcel.writeParcelable(signInAccount, flags);
    }
}
