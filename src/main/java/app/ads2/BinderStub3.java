/*
 * Decodes incoming binder transactions and routes each result into the JsonResultCallback that
 * this object is cast to, so every concrete subclass must be a JsonResultCallback. Codes 1 and 3
 * add a value to the shared json object and complete its callback once, guarded by the sent flag
 * under the object's monitor. Code 2 passes the read string straight to complete, and any other
 * code returns false without writing a reply.
 */
package app.ads2;

import android.os.Parcel;

import org.json.JSONException;

import protect.runtime.support.internal.text.strings.StringDecoder;

public abstract class BinderStub3 extends BinderBase implements SignalCallback {
    public BinderStub3() {
        // The descriptor string is handed to BinderBase.
        super(StringDecoder.StringDecryptor("ScKit-81dfc7c4f30c6cba06092575c56f7814a3142566b34e7c5dac699aca967d2de4b3fe8cbfcc08f06fa3c19109f879c08a0ba2d2ade9d90df631f285e33378e5eaaffc81cf716a8e82043fc70bb58db8cd", "ScKit-11593252241eae14"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        ParcelableAccount account;
        if (code == 1) {
            String readString = parcel.readString();
            JsonResultCallback resultCallback = (JsonResultCallback) this;
            synchronized (resultCallback) {
                if (!resultCallback.sent) {
                    // A null string completes with a fixed string instead of the json object, and
                    // this branch does not set sent itself.
                    if (readString == null) {
                        resultCallback.complete(StringDecoder.StringDecryptor("ScKit-87377493952258d8c993454f056a57f5978edbf655cfa886fae5e49afbd1acab", "ScKit-6d78b47f6eee55f5"));
                    } else {
                        try {
                            resultCallback.json.put(StringDecoder.StringDecryptor("ScKit-abab8b89d236a56ce180bba890cd9df7", "ScKit-6d78b47f6eee55f5"), readString);
                        } catch (JSONException unused) {
                        }
                        resultCallback.callback.complete(resultCallback.json);
                        resultCallback.sent = true;
                    }
                }
            }
        } else if (code != 2) {
            if (code != 3) {
                return false;
            }
            // Code 3 reads a ParcelableAccount through ParcelUtil, and its name is read directly.
            account = ParcelUtil.readParcelable(parcel, ParcelableAccount.CREATOR);
            JsonResultCallback accountCallback = (JsonResultCallback) this;
            synchronized (accountCallback) {
                if (!accountCallback.sent) {
                    try {
                        accountCallback.json.put(StringDecoder.StringDecryptor("ScKit-6c22a6c428ef7b615651806ef4e7f9a7", "ScKit-11593252241eae14"), account.name);
                    } catch (JSONException unused2) {
                    }
                    accountCallback.callback.complete(accountCallback.json);
                    accountCallback.sent = true;
                }
            }
        } else {
            ((JsonResultCallback) this).complete(parcel.readString());
        }
        // Each handled code gets a no-exception reply and returns true.
        reply.writeNoException();
        return true;
    }
}
