package app.ads2;

/*GEN*/
public class ResponseInfo {
    public Object payload;

    public Object adUnitId;
}
