package app.ads2;

/** Session policy, as SessionCache uses it. */
public interface SessionPolicy {

}
