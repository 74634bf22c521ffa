package app.ads2;

/*GEN*/
public class Backoff {
    public Backoff(int a0) {
    }
}
