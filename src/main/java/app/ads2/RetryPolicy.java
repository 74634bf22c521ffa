package app.ads2;

/*GEN*/
public class RetryPolicy {
    public RetryPolicy(int a0) {
    }
}
