package app.ads2;

/** Query info request, as JsSignalBridge uses it. */
public class QueryInfoRequest {

}
