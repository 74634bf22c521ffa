package app.ads2;

/** Creates signals for AdManagerBuilder. */
public interface SignalsFactory {

}
