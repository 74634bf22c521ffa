/*
 * Carries one key/value signal pair that can go through a Parcel and be applied to a c_2 target.
 * applyTo copies the value into one of five fields of the target, chosen by matching the key
 * against five fixed names. The Parcel constructor and writeToParcel both use key-then-value
 * order. equals, hashCode and applyTo all use the key, and equals and hashCode also use the value,
 * so neither may be null on this object.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.TextConcat;
import app.util.HashMixer;
import strings.StringDecoder;

public final class SignalEntry implements EventListener2 {
    public static final Parcelable.Creator<SignalEntry> CREATOR = new SignalEntryCreator();
    public final String signalKey;
    public final String signalValue;

    /**
     * Reads the key before the value, mirroring writeToParcel; changing the order on only one side
     * would swap the two strings.
     */
    public SignalEntry(Parcel in) {
        String key = in.readString();
        int sdkVersion = AdFormatUtil.sdkVersion;
        this.signalKey = key;
        this.signalValue = in.readString();
    }

    public SignalEntry(String signalKey, String signalValue) {
        this.signalKey = signalKey;
        this.signalValue = signalValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void applyTo(com.google.android.gms.internal.ads.c_2 target) {
        String signalKey = this.signalKey;
        int index;
        // This is a two-stage string switch. Each case label is the String hashCode of the name
        // tested in that case, and equals then turns away other strings with the same hash, giving
        // -1. A null key throws NullPointerException here.
        switch (signalKey.hashCode()) {
            case 62359119:
                if (signalKey.equals(StringDecoder.decrypt("ScKit-36a2e4ce217e3067631c29447f56f3de", "ScKit-9f01eea399e3d11b"))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 79833656:
                if (signalKey.equals(StringDecoder.decrypt("ScKit-ecf8dc382c870e17cc89e1e1b93eaa05", "ScKit-9f01eea399e3d11b"))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 428414940:
                if (signalKey.equals(StringDecoder.decrypt("ScKit-fd12de520de61f4e1e83035814cac0fa", "ScKit-9f01eea399e3d11b"))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1746739798:
                if (signalKey.equals(StringDecoder.decrypt("ScKit-1f22ef61079a67ea4124278164b56f16", "ScKit-9f01eea399e3d11b"))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1939198791:
                if (signalKey.equals(StringDecoder.decrypt("ScKit-e5515e7abb53c73f4e86ac5ac9dc396f", "ScKit-9f01eea399e3d11b"))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0 to 4 map to fields a to e. An unknown key (-1) returns without touching
        // target, so unrecognized signals are ignored.
        switch (index) {
            case 0:
                target.a = signalValue;
                return;
            case 1:
                target.b = signalValue;
                return;
            case 2:
                target.c = signalValue;
                return;
            case 3:
                target.d = signalValue;
                return;
            case 4:
                target.e = signalValue;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignalEntry.class != obj.getClass()) {
            return false;
        }
        SignalEntry other = (SignalEntry) obj;
        // Both strings use equals, so a null key or value on this object throws
        // NullPointerException instead of returning false.
        return this.signalKey.equals(other.signalKey) && this.signalValue.equals(other.signalValue);
    }

    @Override
    public final int hashCode() {
        // Passes the key with 527 and 31 to HashMixer.mix and adds the value's String hash; a null
        // value throws NullPointerException.
        return HashMixer.mix(this.signalKey, 527, 31) + this.signalValue.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.signalKey;
        String str2 = this.signalValue;
        // The capacity is both lengths plus 5 for the fixed text; a null key or value counts as
        // four characters.
        return TextConcat.join(new StringBuilder(((String.valueOf(str).length() + 5) + String.valueOf(str2).length())),
                StringDecoder.decrypt("ScKit-ab7a2353d2251e21c39f173674d15709", "ScKit-eefbe736897ad72c"), str,
                StringDecoder.decrypt("ScKit-d8455c615218c6f2bfc64947b05bc31c", "ScKit-eefbe736897ad72c"), str2);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Key first, then value: the order the Parcel constructor reads them.
        dest.writeString(this.signalKey);
        dest.writeString(this.signalValue);
    }
}
