package app.ads2;

/** Creates ad task chain for AdLoadBuilder. */
public interface AdTaskChainFactory {

}
