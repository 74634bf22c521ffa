package app.ads2;

/** Supplies load to AdLoadAdapter. */
public interface LoadSource {

}
