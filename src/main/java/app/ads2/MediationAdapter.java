package app.ads2;

/*GEN*/
public class MediationAdapter {
    public VersionInfo2 getVersionInfo2() {
        return null;
    }

    public VersionInfo2 getSdkVersionInfo() {
        return null;
    }
}
