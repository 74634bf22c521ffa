package app.ads2;

/** Scan manager, as ServiceFactory2 uses it. */
public class ScanManager {

}
