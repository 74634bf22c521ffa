package app.ads2;

/** Ad request options, as AdBinderProxy and JsSignalBridge use it. */
public class AdRequestOptions {
    public AdRequestOptions(AdRequestOptionsBuilder a0) {
    }
}
