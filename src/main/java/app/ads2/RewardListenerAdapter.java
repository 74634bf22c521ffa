package app.ads2;

/*GEN*/
public class RewardListenerAdapter {
    public void setRewardSource(Object a0) {
    }
}
