package app.ads2;

/** Ad callback: the rewarded-ad callback as ServiceBinderStub reads it from a binder. */
public interface AdCallback extends RewardedAdCallback {

}
