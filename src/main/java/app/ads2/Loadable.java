package app.ads2;

/** Loadable, as LoadTask uses it. */
public class Loadable {

}
