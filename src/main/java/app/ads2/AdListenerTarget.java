package app.ads2;

/** Ad listener target, as ErrorHandler uses it. */
public class AdListenerTarget {

}
