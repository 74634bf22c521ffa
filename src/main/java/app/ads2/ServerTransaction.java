package app.ads2;

/** The server exchange an ad session belongs to, as the session manager receives it. */
public interface ServerTransaction {

}
