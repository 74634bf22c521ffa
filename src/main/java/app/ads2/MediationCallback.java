package app.ads2;

/** Mediation callback: the calls AdLoadAdapter makes on it. */
public interface MediationCallback {

}
