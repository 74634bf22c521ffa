package app.errordialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** The remote certificate service's answer: trusted or not, a status index and a message. */
public class TokenResponse {
    public boolean isTrusted;
    public int statusIndex;
    public String message;

    /** Reads the answer from its safe parcel: 1 trusted, 2 the message, 3 the status index. */
    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            TokenResponse response = new TokenResponse();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        response.isTrusted = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        response.message = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        response.statusIndex = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return response;
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };
}
