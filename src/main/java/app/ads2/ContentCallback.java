package app.ads2;

/** Content callback: the calls AdWrapper makes on it. */
public interface ContentCallback {

}
