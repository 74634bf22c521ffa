package app.ads2;

/** Relay link, as CallbackRelay uses it. */
public interface RelayLink {

}
