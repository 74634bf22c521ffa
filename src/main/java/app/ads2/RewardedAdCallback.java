package app.ads2;

public interface RewardedAdCallback extends ControllerCallback {

}
