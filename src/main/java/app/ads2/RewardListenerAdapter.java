package app.ads2;

/** Reward listener adapter, as AdLoadAdapter uses it. */
public class RewardListenerAdapter {
    public void setRewardSource(Object a0) {
    }
}
