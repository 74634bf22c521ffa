/*
 * Holds seventeen final device values that are set once by the constructor and never changed, so a
 * snapshot keeps what was read even after the device state moves on.
 */
package app.ads2;

/** The device signals of a DeviceInfo2 as they stood when taken, kept to restore one later. */
public final class DeviceInfoSnapshot {
    public final boolean resolvesFirstIntent;
    public final boolean resolvesSecondIntent;
    public final String networkOperator;
    public final String country;
    public final boolean sdkFlag;
    public final boolean flagA;
    public final boolean flagB;
    public final String language;
    public final String resolvedPackageVersion;
    public final String packageVersion;
    public final int activeNetworkType;
    public final int phoneNetworkType;
    public final float density;
    public final int screenWidth;
    public final int screenHeight;
    public final String buildFingerprint;
    public final String buildDevice;

    /**
     * Arguments are positional, and many neighbours share a type (flagA and flagB, the three
     * strings from language on, the two network types, width and height, the two build strings),
     * so a swap still compiles but stores values under the wrong field.
     */
    public DeviceInfoSnapshot(boolean resolvesFirstIntent, boolean resolvesSecondIntent, String networkOperator,
            String country, boolean sdkFlag, boolean flagA, boolean flagB, String language,
            String resolvedPackageVersion, String packageVersion, int activeNetworkType, int phoneNetworkType,
            float density, int screenWidth, int screenHeight, String buildFingerprint, String buildDevice) {
        // Plain assignment: no argument is checked, so null strings and any int or float values
        // are kept as given.
        this.resolvesFirstIntent = resolvesFirstIntent;
        this.resolvesSecondIntent = resolvesSecondIntent;
        this.networkOperator = networkOperator;
        this.country = country;
        this.sdkFlag = sdkFlag;
        this.flagA = flagA;
        this.flagB = flagB;
        this.language = language;
        this.resolvedPackageVersion = resolvedPackageVersion;
        this.packageVersion = packageVersion;
        this.activeNetworkType = activeNetworkType;
        this.phoneNetworkType = phoneNetworkType;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.buildFingerprint = buildFingerprint;
        this.buildDevice = buildDevice;
    }
}
