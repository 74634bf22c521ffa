package app.ads2;

/** Ad signal loader, as ServiceFactory4 uses it. */
public class AdSignalLoader {

}
