package app.ads2;

/*GEN*/
public class AdRequestSpec {
    public Object unitId;

    public Object request;

    public Object adSize;

    public Object enabled;
}
