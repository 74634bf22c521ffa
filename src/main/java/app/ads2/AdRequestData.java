package app.ads2;

/*GEN*/
public class AdRequestData {
    public String id;

    public Object firstOverride;

    public Object secondOverride;
}
