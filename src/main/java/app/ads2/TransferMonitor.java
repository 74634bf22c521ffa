package app.ads2;

/** Transfer monitor, as CallbackRegistry uses it. */
public class TransferMonitor {

}
