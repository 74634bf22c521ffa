package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class RemoteFetchResult {
    public static Parcelable.Creator<RemoteFetchResult> CREATOR;
    public Object data;
    public Object errorMessage;
    public Object failed;
    public Object headerNames;
    public Object headerValues;
    public Object notModified;
    public Object statusCode;
}
