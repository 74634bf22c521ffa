package app.ads2;

/*GEN*/
public class RequestToken {
    public RequestToken(int a0) {
    }
}
