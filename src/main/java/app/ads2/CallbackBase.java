package app.ads2;

/** Callback base, as RequestCallback uses it. */
public abstract class CallbackBase {

}
