package app.ads2;

/**
 * The values a rewarded ad's app sets for its server-side check: the user id (set through
 * ViewBridge.setUserId) and a secondary value. AdLoader2 puts both into the reward URLs.
 */
public class Stats {
    public String userId;
    public String secondaryValue;
}
