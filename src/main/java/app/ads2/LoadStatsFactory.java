package app.ads2;

/** Holds the provider of the load statistics. */
public class LoadStatsFactory {
    public Provider4<LoadStats> statsProvider;
}
