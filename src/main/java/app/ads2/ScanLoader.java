package app.ads2;

/** Scan loader, as ServiceFactory2 uses it. */
public interface ScanLoader {

}
