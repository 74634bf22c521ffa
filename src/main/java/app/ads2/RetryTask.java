package app.ads2;

/** Retry task, as AdLoadAdapter uses it. */
public class RetryTask {

}
