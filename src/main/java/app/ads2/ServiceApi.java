package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public interface ServiceApi {
    Object getAdapterInfo();
    Object getSdkInfo();
    VersionInfo2 getSdkVersionInfo();
    VersionInfo2 getVersionInfo();
}
