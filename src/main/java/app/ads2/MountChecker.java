package app.ads2;

/** Mount checker, as ServiceFactory4 uses it. */
public interface MountChecker {

}
