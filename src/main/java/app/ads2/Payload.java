package app.ads2;

/*GEN*/
public class Payload {
    public Object callback;

    public Object lookup(String a0) {
        return null;
    }
}
