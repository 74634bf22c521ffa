package app.ads2;

/** Error fallback, as AdLoader5 uses it. */
public class ErrorFallback {

}
