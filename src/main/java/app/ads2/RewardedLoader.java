package app.ads2;

/** Rewarded loader, as ServiceFactory2 uses it. */
public class RewardedLoader {

}
