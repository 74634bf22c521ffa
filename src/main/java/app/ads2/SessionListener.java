package app.ads2;

/** Session listener: the calls ServiceFactory5 and Session make on it. */
public interface SessionListener {

}
