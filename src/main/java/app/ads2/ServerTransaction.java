package app.ads2;

/** Server transaction, as AdSessionManager uses it. */
public class ServerTransaction {

}
