package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app metadata sent with each measurement call (package, app ids, versions, consent), built by
 * the client and by the stored app settings, and carried over the service binder as a parcel.
 * Users read one field under several names; each such alias is set from the
 * same constructor argument.
 */
public final class UploadRequest implements Parcelable {
    public static final Parcelable.Creator<UploadRequest> CREATOR = new Parcelable.Creator<UploadRequest>() {
        @Override
        public UploadRequest createFromParcel(Parcel p) {
            String packageName = p.readString(), gmpAppId = p.readString(), versionName = p.readString();
            long versionCode = p.readLong();
            String storeName = p.readString();
            long sdkVersion = p.readLong(), signatureHash = p.readLong();
            String healthInfo = p.readString();
            boolean enabled = p.readInt() != 0, firstOpen = p.readInt() != 0;
            String firebaseInstanceId = p.readString();
            long sdkFlags = p.readLong(), timestamp = p.readLong();
            int installType = p.readInt();
            boolean adIdEnabled = p.readInt() != 0, legacyFlag = p.readInt() != 0;
            String secondaryAppId = p.readString();
            Boolean userFlag = (Boolean) p.readValue(Boolean.class.getClassLoader());
            long installTimestamp = p.readLong();
            ArrayList<String> allowedEvents = p.createStringArrayList();
            String fallbackAppId = p.readString(), consent = p.readString();
            return new UploadRequest(packageName, gmpAppId, versionName, versionCode, storeName, sdkVersion,
                    signatureHash, healthInfo, enabled, firstOpen, firebaseInstanceId, sdkFlags, timestamp,
                    installType, adIdEnabled, legacyFlag, secondaryAppId, userFlag, installTimestamp,
                    allowedEvents, fallbackAppId, consent);
        }

        @Override
        public UploadRequest[] newArray(int size) {
            return new UploadRequest[size];
        }
    };

    /** The package the metadata is for (also read as appId, id, sourceName). */
    public final String packageName, appId, id, sourceName;
    /** The app's measurement id (also primaryAppId, primaryId, instanceId, appInstanceId). */
    public final String gmpAppId, primaryAppId, primaryId, instanceId, appInstanceId;
    public final String appVersion, versionName;
    public final long appVersionCode, versionCode;
    public final String storeName;
    public final long sdkVersion;
    public final long signatureHash;
    /** The app's installer package (also installerPackage). */
    public final String healthInfo, installerPackage;
    /** Measurement is on for the app; off means only the metadata is stored. */
    public final boolean enabled, transactional, needsSync;
    /** First open after install. */
    public final boolean marked, resendOnExisting;
    public final String firebaseInstanceId;
    public final long sdkFlags;
    /** Time of the call; 0 means the receiver uses its own clock. */
    public final long timestamp;
    public final int installType;
    public final boolean adIdEnabled;
    public final boolean legacyFlag;
    /** The ads app id (also secondaryId). */
    public final String secondaryAppId, secondaryId;
    /** Ad personalisation allowed (null: not set). */
    public final Boolean userFlag, boolValue;
    public final long installTimestamp;
    /** Events the app allows; null allows all. */
    public final List<String> allowedEvents;
    /** A further app id (also appToken, deletionToken). */
    public final String fallbackAppId, appToken, deletionToken;
    /** Serialized consent settings (also consent). */
    public final String consentSettings, consent;

    public UploadRequest(String packageName, String gmpAppId, String versionName, long versionCode,
                         String storeName, long sdkVersion, long signatureHash, String healthInfo,
                         boolean enabled, boolean firstOpen, String firebaseInstanceId, long sdkFlags,
                         long timestamp, int installType, boolean adIdEnabled, boolean legacyFlag,
                         String secondaryAppId, Boolean userFlag, long installTimestamp,
                         List<String> allowedEvents, String fallbackAppId, String consentSettings) {
        this.packageName = this.appId = this.id = this.sourceName = packageName;
        this.gmpAppId = this.primaryAppId = this.primaryId = this.instanceId = this.appInstanceId = gmpAppId;
        this.appVersion = this.versionName = versionName;
        this.appVersionCode = this.versionCode = versionCode;
        this.storeName = storeName;
        this.sdkVersion = sdkVersion;
        this.signatureHash = signatureHash;
        this.healthInfo = this.installerPackage = healthInfo;
        this.enabled = this.transactional = this.needsSync = enabled;
        this.marked = this.resendOnExisting = firstOpen;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sdkFlags = sdkFlags;
        this.timestamp = timestamp;
        this.installType = installType;
        this.adIdEnabled = adIdEnabled;
        this.legacyFlag = legacyFlag;
        this.secondaryAppId = this.secondaryId = secondaryAppId;
        this.userFlag = this.boolValue = userFlag;
        this.installTimestamp = installTimestamp;
        this.allowedEvents = allowedEvents;
        this.fallbackAppId = this.appToken = this.deletionToken = fallbackAppId;
        this.consentSettings = this.consent = consentSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(packageName);
        p.writeString(gmpAppId);
        p.writeString(versionName);
        p.writeLong(versionCode);
        p.writeString(storeName);
        p.writeLong(sdkVersion);
        p.writeLong(signatureHash);
        p.writeString(healthInfo);
        p.writeInt(enabled ? 1 : 0);
        p.writeInt(marked ? 1 : 0);
        p.writeString(firebaseInstanceId);
        p.writeLong(sdkFlags);
        p.writeLong(timestamp);
        p.writeInt(installType);
        p.writeInt(adIdEnabled ? 1 : 0);
        p.writeInt(legacyFlag ? 1 : 0);
        p.writeString(secondaryAppId);
        p.writeValue(userFlag);
        p.writeLong(installTimestamp);
        p.writeStringList(allowedEvents);
        p.writeString(fallbackAppId);
        p.writeString(consentSettings);
    }
}
