package app.ads2;

/** Supplies manager to ServiceFactory. */
public interface ManagerSource {

}
