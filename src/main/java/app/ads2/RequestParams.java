package app.ads2;

import app.ads2.AdRequest;

/*GEN*/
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
