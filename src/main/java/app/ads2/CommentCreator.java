package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a CommentFrame back in the order its writeToParcel writes it. */
public final class CommentCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public CommentFrame createFromParcel(Parcel in) {
        return new CommentFrame(in);
    }

    @Override
    public CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
