package app.ads2;

/** The payload an ad response is built from, as a mapping step of the render chain hands it on. */
public interface AdPayload {

}
