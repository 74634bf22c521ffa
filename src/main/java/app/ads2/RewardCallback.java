package app.ads2;

/** Reward callback: the calls ServiceOwner and AdLoadAdapter make on it. */
public interface RewardCallback {

}
