package app.ads2;

/*GEN*/
public abstract class ResponseSource {
    public Object response;
}
