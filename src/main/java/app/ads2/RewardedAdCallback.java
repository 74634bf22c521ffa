package app.ads2;

/** The calls RewardedAdController makes on its rewarded-ad callback. */
public interface RewardedAdCallback extends ControllerCallback {

}
