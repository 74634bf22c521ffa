package app.ads2;

/** Request params, as AdServiceFactory and AdLoadBuilder use it. */
public class RequestParams {
    public AdRequest source;

    public String kind;

    public String target;

    public AdSize payload;

    public String id;

    public Object customTargeting;

    public RequestParams(RequestParamsBuilder a0) {
    }
}
