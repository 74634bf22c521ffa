package app.ads2;

/** Retry policy, as SignalServiceFactory uses it. */
public class RetryPolicy {
    public RetryPolicy(int a0) {
    }
}
