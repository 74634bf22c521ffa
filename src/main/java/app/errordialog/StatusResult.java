/*
 * Carries an operation status: an int code, an optional PendingIntent, an optional message and a
 * version number, written as safe-parcel fields 1 to 4. A code of 0 means success. hasResolution
 * also needs a non-zero code and a non-null PendingIntent. getStatusString turns a code into the
 * label toString shows. equals and hashCode use the code, intent and message but never the
 * version, so objects differing only in version are interchangeable as keys.
 */
package app.errordialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.di.SafeParcelWriter;
import app.playservices.messages.ConnectionUtils;
import safeparcel.AbstractSafeParcelable;
import protection.kit.runtime.core.decoding.strings.StringDecoder;

public final class StatusResult extends AbstractSafeParcelable {
    /**
     * Shared success value: code 0, version 1, no intent and no message, so isSuccess is true and
     * hasResolution false.
     */
    public static final StatusResult DEFAULT = new StatusResult(0);
    public static final Parcelable.Creator<StatusResult> CREATOR = new Value();

    /**
     * Every constructor but the four-argument one fixes this at 1.
     */
    public final int version;

    public final int statusCode;

    public final PendingIntent pendingIntent;

    public final String statusMessage;

    public StatusResult(int statusCode, PendingIntent pendingIntent, String statusMessage) {
        this.version = 1;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.statusMessage = statusMessage;
    }

    /**
     * Stores the arguments as given with no checks, so any version, a negative code, or a null
     * intent and message are accepted.
     */
    public StatusResult(int version, int statusCode, PendingIntent pendingIntent, String statusMessage) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.statusMessage = statusMessage;
    }

    public boolean hasResolution() {
        // Example: code 6 with an intent gives true; code 6 with a null intent, or code 0 with an
        // intent, gives false.
        return (statusCode == 0 || pendingIntent == null) ? false : true;
    }

    public boolean isSuccess() {
        // Only exactly 0 counts; negative codes such as -1 are not success here.
        return statusCode == 0;
    }

    /**
     * Each listed case yields its own fixed string from StringDecoder. Anything else, including
     * 12, 25 and any negative other than -1, falls to the default branch.
     */
    public static String getStatusString(int statusCode) {
        String decryptedValue;
        switch (statusCode) {
            case -1:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-48cd4944c153230443ca87e5a0132df7", "ScKit-d8133fae0c1a759d");
                break;
            case 15:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-ee22ed460d4198cdd49c51534598b62e", "ScKit-f050370b99827d5e");
                break;
            case 16:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-2cb273fc9eaeca144fc4a5625636b48a", "ScKit-f050370b99827d5e");
                break;
            case 17:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-94557d263b2cc7efa4fd7fabbf3a5147", "ScKit-f050370b99827d5e");
                break;
            case 18:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-3fa425704db290ae891146837ad28391cea9d567d9a648a0b8868471c184d57f", "ScKit-f050370b99827d5e");
                break;
            case 19:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-1f63cf98a4279c4a7afc544c4002d5730bd6082fe6225bb7cb9d9d1146670e15", "ScKit-d8133fae0c1a759d");
                break;
            case 20:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-464a0a7ff167e0712beb07a2fa00b1456683244771ffba6caf848c08defeb02e", "ScKit-d8133fae0c1a759d");
                break;
            case 21:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-7a12ff2ee34e540b3cc96f4386d50ede321b7e6041a6eac3263ea8f6d116fdd2", "ScKit-d8133fae0c1a759d");
                break;
            case 22:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-92e87ec8d37dc07e715502db41bbf4c1ce6bb8107c6fd91459526e04a97ffae3", "ScKit-d8133fae0c1a759d");
                break;
            case 23:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-fdf5c382e9eb60a2796067dfa7e31975", "ScKit-d8133fae0c1a759d");
                break;
            case 24:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-658263b54aa3378404480ded1133be72850304782cb80f5ed9f51e76c0613c25", "ScKit-d8133fae0c1a759d");
                break;
            case 0:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-48cf5757496ad40ebef454048eb74a81", "ScKit-d8133fae0c1a759d");
                break;
            case 1:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-36a56989ab4f5ea6ae286d5c30e878c8", "ScKit-d8133fae0c1a759d");
                break;
            case 2:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-ada78560b858bc1c072411a815540f89dd85919fcfeed7518fd1e548af637d91", "ScKit-d8133fae0c1a759d");
                break;
            case 3:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-1b35bcbc974d07b7211dc00e4e35e0a2358aa3ac49d1c58b190d9c3df703c7a1", "ScKit-d8133fae0c1a759d");
                break;
            case 4:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-233a1554dfe0bae0256da14fdba26ab9358aa3ac49d1c58b190d9c3df703c7a1", "ScKit-d8133fae0c1a759d");
                break;
            case 5:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-fcac192991e5c3f439abf627f1b823bf", "ScKit-59116e9fffd07e1e");
                break;
            case 6:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-b5a96a75d8adc2f2f903d921b7af7a329ae48726ae3614d95f0a7f6bd0f19d08", "ScKit-59116e9fffd07e1e");
                break;
            case 7:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-c9895369d64f73526d59259903684c0b", "ScKit-59116e9fffd07e1e");
                break;
            case 8:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-eeda4d5b14fb8aaf062a4a4392cc60bf", "ScKit-59116e9fffd07e1e");
                break;
            case 9:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-10cb44409de45cf1fad888999b7ac5f0", "ScKit-59116e9fffd07e1e");
                break;
            case 10:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-2f03f11bf06dd6ab1e3c5654263d0fa6", "ScKit-59116e9fffd07e1e");
                break;
            case 11:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-7f8842123d11be3bed007bce0f377aec5fd75a8e4eb254b1b0e31ebad8a961a2", "ScKit-59116e9fffd07e1e");
                break;
            case 13:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-8008442279642681f2ee81f294829ed8", "ScKit-f050370b99827d5e");
                break;
            case 14:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-47ded9939ae8fa9af6aacaa1f9c93a11", "ScKit-f050370b99827d5e");
                break;
            case 99:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-cc33924438c25732f74702ab0844052a", "ScKit-f050370b99827d5e");
                break;
            case 1500:
                decryptedValue = StringDecoder.StringDecryptor("ScKit-528661226a5b1d08bbac088ddc62c210cddf8889aadd2095a356e5d3393069c9", "ScKit-f050370b99827d5e");
                break;
            default:
                decryptedValue = com.google.ads.interactivemedia.v3.internal.h0_2.a(31, StringDecoder.StringDecryptor("ScKit-b94766dc9b2f41e8ab805c1e38f15c10e38a9303f914b90370d5f26da7fe22bd", "ScKit-59116e9fffd07e1e"), statusCode, StringDecoder.StringDecryptor("ScKit-d6252138728769ad95c6fb09c16921aa", "ScKit-59116e9fffd07e1e"));
                break;
        }
        return decryptedValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Anything that is not a StatusResult, including null since instanceof is false for null,
        // is unequal.
        if (!(o instanceof StatusResult)) {
            return false;
        }
        StatusResult other = (StatusResult) o;
        // Version is ignored, so new StatusResult(2, 5, null, null) equals new StatusResult(5);
        // intent and message are compared with objectsEqual.
        return statusCode == other.statusCode && ConnectionUtils.objectsEqual(pendingIntent, other.pendingIntent) && ConnectionUtils.objectsEqual(statusMessage, other.statusMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike whatever
        // their version.
        return Arrays.hashCode(new Object[]{Integer.valueOf(statusCode), pendingIntent, statusMessage});
    }

    @Override
    public String toString() {
        ConnectionUtils.ToStringHelper toStringHelper = new ConnectionUtils.ToStringHelper(this);
        // The label from getStatusString is shown instead of the raw code, so an unlisted code
        // appears as the default-branch string.
        String decryptedValue = getStatusString(statusCode);
        toStringHelper.add(StringDecoder.StringDecryptor("ScKit-85c2e903023960f9b6ea46def26f8bcc", "ScKit-cc750d2f28efbaa3"), decryptedValue);
        toStringHelper.add(StringDecoder.StringDecryptor("ScKit-cc9ee8798e95b076bd5c21db1a545963", "ScKit-cc750d2f28efbaa3"), pendingIntent);
        toStringHelper.add(StringDecoder.StringDecryptor("ScKit-e0217ac0660a06064b2c0d2a5848b8b0", "ScKit-cc750d2f28efbaa3"), statusMessage);
        return toStringHelper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = version;
        // 262145 and 262146 below pack field ids 1 and 2 with a 4-byte size in the high 16 bits,
        // one header per int written.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int statusCode = this.statusCode;
        parcel.writeInt(262146);
        parcel.writeInt(statusCode);
        // The parcel flags i received by writeToParcel are passed on with the PendingIntent as
        // field 3, and the message follows as field 4.
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, i, false);
        SafeParcelWriter.writeString(parcel, 4, statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Used by DEFAULT. It leaves intent and message null, so hasResolution is false for any code.
     */
    public StatusResult(int statusCode) {
        this.version = 1;
        this.statusCode = statusCode;
        this.pendingIntent = null;
        this.statusMessage = null;
    }

    /**
     * Message stays null. hasResolution then depends on this code being non-zero and this intent
     * being non-null.
     */
    public StatusResult(int statusCode, PendingIntent pendingIntent) {
        this.version = 1;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.statusMessage = null;
    }
}
