package app.ads2;

/*GEN*/
public class AdRequestOptions {
    public AdRequestOptions(AdRequestOptionsBuilder a0) {
    }
}
