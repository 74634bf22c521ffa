package app.ads2;

/** Response info, as ResponseMapper and AdSessionProxy use it. */
public class ResponseInfo {
    public Object payload;

    public Object adUnitId;
}
