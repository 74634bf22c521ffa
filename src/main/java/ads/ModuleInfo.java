package ads;

/** What is known about the app and the remote module when a request is built. */
public final class ModuleInfo {
    public final boolean resolverReady;
    public final boolean keyguardLocked;
    public final String versionName;
    public final boolean webViewReady;
    public final int targetSdk;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    public ModuleInfo(boolean resolverReady, boolean keyguardLocked, String versionName, boolean webViewReady,
                      int targetSdk, int remoteModuleVersion, int localModuleVersion) {
        this.resolverReady = resolverReady;
        this.keyguardLocked = keyguardLocked;
        this.versionName = versionName;
        this.webViewReady = webViewReady;
        this.targetSdk = targetSdk;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
