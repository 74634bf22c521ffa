package app.ads2;

/** The callback of a rewarded adapter load: told which listeners the ad's reward events go to. */
public interface RewardListenerAdapter {
    void setRewardSource(AdRewardRegistry source);
}
