package app.ads2;

/** The ad format a load is configured for; type 3 is a rewarded interstitial. */
public final class FormatSpec {
    public int type;
}
