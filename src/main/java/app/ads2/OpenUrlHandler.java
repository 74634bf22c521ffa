package app.ads2;

/** Open url handler: the calls AdLoader7 and AdLoadTask2 make on it. */
public interface OpenUrlHandler {

}
