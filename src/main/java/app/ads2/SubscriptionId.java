package app.ads2;

/** Subscription id, as CallbackRegistry uses it. */
public class SubscriptionId {

}
