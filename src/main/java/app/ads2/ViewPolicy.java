package app.ads2;

/** View policy, as SignalServiceFactory uses it. */
public class ViewPolicy {

}
