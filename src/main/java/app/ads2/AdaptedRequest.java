package app.ads2;

/** A request as handed to a mediation adapter: the request settings whose extras the adapter reads. */
public class AdaptedRequest {
    public AdRequest settings;
}
