package app.ads2;

/*GEN*/
public class RequestParamsBuilder {
    public Object tags;

    public Object networkExtras;
}
