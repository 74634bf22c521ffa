package app.flags;

import java.util.List;
import java.util.Objects;

/**
 * One upload bundle of an app: the app and device fields, the bundle's time range, its events
 * (ItemListMessage), user properties (VideoListener) and audience filter results. The stored
 * metadata row of an app and each queued upload are this message; ListMessage batches them.
 * Like Event, it has no field table here, so it is built, copied and frozen in memory only.
 */
public final class EventProto extends ProtoMessage<EventProto, EventBuilder2> implements MessageLite {
    private static final EventProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 protocolVersion, 2 uploadTime, 4 startTime, 8 endTime, 0x10/0x20 previous
     * bundle start/end, 0x40 appVersionCode, 0x80 sdkVersion, 0x100 signatureHash, 0x200 sdkFlags,
     * 0x400 limitAdTracking, 0x800 timeZoneOffset, 0x1000 bundleIndex, 0x2000 configVersion,
     * 0x4000 retryCount, 0x8000 legacyFlag, 0x10000 hash, 0x20000 appInstanceId, 0x40000
     * installationId, 0x80000 isDefault.
     */
    int bitField0_;
    int protocolVersion_;
    long uploadTime_;
    long startTime_;
    long endTime_;
    long previousBundleStartTime_;
    long previousBundleEndTime_;
    int appVersionCode_;
    long sdkVersion_;
    long signatureHash_;
    long sdkFlags_;
    boolean limitAdTracking_;
    int timeZoneOffset_;
    int bundleIndex_;
    long configVersion_;
    int retryCount_;
    boolean legacyFlag_;
    long hash_;
    boolean isDefault_;
    String platform_ = "";
    String appId_ = "";
    String storeName_ = "";
    String appVersion_ = "";
    String instanceId_ = "";
    String consentState_ = "";
    String secondaryAppId_ = "";
    String fallbackAppId_ = "";
    String adId_ = "";
    String deviceModel_ = "";
    String osVersion_ = "";
    String appInstanceId_ = "";
    String installationId_ = "";
    String bundleTag_ = "";
    String sessionId_ = "";
    String legacyId_ = "";
    String globalId_ = "";
    String origin_ = "";
    String extra_ = "";
    String name_ = "";
    /** The device locale setting the engine reports; kept outside the message schema. */
    String deviceSetting_ = "";
    ProtoList<ItemListMessage> events_ = emptyList();
    ProtoList<VideoListener> userProperties_ = emptyList();
    ProtoList<FilterResult> filterResults_ = emptyList();
    /** Filter results carried over from an earlier evaluation; cleared before a new one. */
    ProtoList<FilterResult> filterState_ = emptyList();
    ProtoList<Integer> experimentIds_ = emptyList();

    private static <E> ProtoList<E> emptyList() {
        return (ProtoList<E>) (ProtoList) ProtoArrayList.EMPTY;
    }

    /** The list itself when already modifiable, else a modifiable copy (a frozen list is shared). */
    static <E> ProtoList<E> mutable(ProtoList<E> list) {
        return list.isModifiable() ? list : mutableCopy(list);
    }

    @Override
    public final Object dynamicMethod(int methodId, Object obj, Object obj2) {
        switch (methodId - 1) {
            case 3:
                return new EventProto();
            case 4:
                return new EventBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static EventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBuilder2 newBuilder() {
        return (EventBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUserProperty(EventProto bundle, int index, VideoListener property) {
        Objects.requireNonNull(property);
        bundle.userProperties_ = mutable(bundle.userProperties_);
        bundle.userProperties_.set(index, property);
    }

    public static void addUserProperty(EventProto bundle, VideoListener property) {
        Objects.requireNonNull(property);
        bundle.userProperties_ = mutable(bundle.userProperties_);
        bundle.userProperties_.add(property);
    }

    public static void clearName(EventProto bundle) {
        bundle.name_ = DEFAULT_INSTANCE.name_;
    }

    public static void setUploadTime(EventProto bundle, long time) {
        bundle.bitField0_ |= 2;
        bundle.uploadTime_ = time;
    }

    public final boolean has(int bit) {
        return (bitField0_ & bit) != 0;
    }

    public final int getProtocolVersion() { return protocolVersion_; }
    public final boolean hasProtocolVersion() { return has(1); }
    public final String getPlatform() { return platform_; }
    public final long getUploadTime() { return uploadTime_; }
    public final boolean hasUploadTime() { return has(2); }
    public final long getStartTime() { return startTime_; }
    public final boolean hasStartTime() { return has(4); }
    public final long getEndTime() { return endTime_; }
    public final boolean hasEndTime() { return has(8); }
    public final long getPreviousBundleStartTime() { return previousBundleStartTime_; }
    public final boolean hasPreviousBundleStartTime() { return has(0x10); }
    public final long getPreviousBundleEndTime() { return previousBundleEndTime_; }
    public final boolean hasPreviousBundleEndTime() { return has(0x20); }
    public final int getAppVersionCode() { return appVersionCode_; }
    public final boolean hasAppVersionCode() { return has(0x40); }
    public final long getSdkVersion() { return sdkVersion_; }
    public final boolean hasSdkVersion() { return has(0x80); }
    public final long getSignatureHash() { return signatureHash_; }
    public final boolean hasSignatureHash() { return has(0x100); }
    public final long getSdkFlags() { return sdkFlags_; }
    public final boolean hasSdkFlags() { return has(0x200); }
    public final boolean getLimitAdTracking() { return limitAdTracking_; }
    public final boolean hasLimitAdTracking() { return has(0x400); }
    public final int getTimeZoneOffset() { return timeZoneOffset_; }
    public final boolean hasTimeZoneOffset() { return has(0x800); }
    public final int getBundleIndex() { return bundleIndex_; }
    public final boolean hasBundleIndex() { return has(0x1000); }
    public final long getConfigVersion() { return configVersion_; }
    public final boolean hasConfigVersion() { return has(0x2000); }
    public final int getRetryCount() { return retryCount_; }
    public final boolean hasRetryCount() { return has(0x4000); }
    public final boolean getLegacyFlag() { return legacyFlag_; }
    public final boolean hasLegacyFlag() { return has(0x8000); }
    public final long getHash() { return hash_; }
    public final boolean hasHash() { return has(0x10000); }
    public final String getAppInstanceId() { return appInstanceId_; }
    public final boolean hasAppInstanceId() { return has(0x20000); }
    public final String getInstallationId() { return installationId_; }
    public final boolean hasInstallationId() { return has(0x40000); }
    public final String getAppId() { return appId_; }
    public final String getStoreName() { return storeName_; }
    public final String getAppVersion() { return appVersion_; }
    public final String getInstanceId() { return instanceId_; }
    public final String getConsentState() { return consentState_; }
    public final String getSecondaryAppId() { return secondaryAppId_; }
    public final String getFallbackAppId() { return fallbackAppId_; }
    public final String getAdId() { return adId_; }
    public final String getDeviceModel() { return deviceModel_; }
    public final String getOsVersion() { return osVersion_; }
    public final String getSessionId() { return sessionId_; }
    public final String getOrigin() { return origin_; }
    public final String getExtra() { return extra_; }
    public final String getName() { return name_; }
    public final List<ItemListMessage> getEventList() { return events_; }
    public final List<VideoListener> getUserPropertyList() { return userProperties_; }
    public final List<FilterResult> getFilterResultsList() { return filterResults_; }

    public final int getItemsCount() {
        return userProperties_.size();
    }

    /** The user property at index (indexOfItem looks properties up by name through these two). */
    public final VideoListener getItem(int index) {
        return userProperties_.get(index);
    }

    static {
        EventProto bundle = new EventProto();
        DEFAULT_INSTANCE = bundle;
        registerDefaultInstance(EventProto.class, bundle);
    }
}
