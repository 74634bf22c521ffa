package app.flags;

import java.util.List;
import java.util.Objects;

/**
 * Builds EventProto upload bundles. Each change first copies a message already handed out (see
 * MessageBuilder); getters read the message being built.
 */
public final class EventBuilder2 extends MessageBuilder<EventProto, EventBuilder2> {
    public EventBuilder2(Object unused) {
        super(EventProto.getDefaultInstance());
    }

    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    public String getAppId() { return message.getAppId(); }
    public String getSecondaryAppId() { return message.getSecondaryAppId(); }
    public String getFallbackAppId() { return message.getFallbackAppId(); }
    public long getStartTime() { return message.getStartTime(); }
    public long getEndTime() { return message.getEndTime(); }
    public int getEventCount() { return message.getEventList().size(); }
    public ItemListMessage getEvent(int index) { return message.getEventList().get(index); }
    public List<ItemListMessage> getEventList() { return message.getEventList(); }
    public int getUserPropertyCount() { return message.getUserPropertyList().size(); }
    public VideoListener getUserProperty(int index) { return message.getUserPropertyList().get(index); }
    public List<VideoListener> getUserPropertyList() { return message.getUserPropertyList(); }

    /** The protocol version this code writes. */
    public EventBuilder2 initProtocolVersion() {
        return setProtocolVersion(1);
    }

    /** Bundles are always sent from this platform. */
    public EventBuilder2 initPlatform() {
        beforeChange();
        message.platform_ = "android";
        return this;
    }

    public EventBuilder2 setLimitAdTracking(Boolean value) {
        beforeChange();
        message.bitField0_ |= 0x400;
        message.limitAdTracking_ = value;
        return this;
    }

    public EventBuilder2 setEvent(int index, CachedPageBuilder event) {
        beforeChange();
        message.events_ = EventProto.mutable(message.events_);
        message.events_.set(index, event.build());
        return this;
    }

    public EventBuilder2 addEvent(CachedPageBuilder event) {
        beforeChange();
        message.events_ = EventProto.mutable(message.events_);
        message.events_.add(event.build());
        return this;
    }

    public EventBuilder2 addAllEvents(Iterable<ItemListMessage> events) {
        beforeChange();
        message.events_ = EventProto.mutable(message.events_);
        AbstractMessageLite.addAllChecked(events, message.events_);
        return this;
    }

    public EventBuilder2 removeEventAt(int index) {
        beforeChange();
        message.events_ = EventProto.mutable(message.events_);
        message.events_.remove(index);
        return this;
    }

    public EventBuilder2 clearEvents() {
        beforeChange();
        message.events_ = (ProtoList<ItemListMessage>) (ProtoList) ProtoArrayList.EMPTY;
        return this;
    }

    public EventBuilder2 addUserProperty(VideoListener property) {
        beforeChange();
        EventProto.addUserProperty(message, property);
        return this;
    }

    public EventBuilder2 addUserProperty(RecordBuilder property) {
        return addUserProperty(property.build());
    }

    public EventBuilder2 setUserProperty(int index, VideoListener property) {
        beforeChange();
        EventProto.setUserProperty(message, index, property);
        return this;
    }

    public EventBuilder2 removeUserPropertyAt(int index) {
        beforeChange();
        message.userProperties_ = EventProto.mutable(message.userProperties_);
        message.userProperties_.remove(index);
        return this;
    }

    public EventBuilder2 addAllFilterResults(Iterable<FilterResult> results) {
        beforeChange();
        message.filterResults_ = EventProto.mutable(message.filterResults_);
        AbstractMessageLite.addAllChecked(results, message.filterResults_);
        return this;
    }

    public EventBuilder2 clearFilterResults() {
        beforeChange();
        message.filterResults_ = (ProtoList<FilterResult>) (ProtoList) ProtoArrayList.EMPTY;
        return this;
    }

    public EventBuilder2 clearFilterState() {
        beforeChange();
        message.filterState_ = (ProtoList<FilterResult>) (ProtoList) ProtoArrayList.EMPTY;
        return this;
    }

    public EventBuilder2 addAllExperimentIds(Iterable<Integer> ids) {
        beforeChange();
        message.experimentIds_ = EventProto.mutable(message.experimentIds_);
        AbstractMessageLite.addAllChecked(ids, message.experimentIds_);
        return this;
    }

    public EventBuilder2 setProtocolVersion(int value) {
        beforeChange();
        message.bitField0_ |= 0x1;
        message.protocolVersion_ = value;
        return this;
    }

    public EventBuilder2 setStartTime(long value) {
        beforeChange();
        message.bitField0_ |= 0x4;
        message.startTime_ = value;
        return this;
    }

    public EventBuilder2 setEndTime(long value) {
        beforeChange();
        message.bitField0_ |= 0x8;
        message.endTime_ = value;
        return this;
    }

    public EventBuilder2 setPreviousBundleStartTime(long value) {
        beforeChange();
        message.bitField0_ |= 0x10;
        message.previousBundleStartTime_ = value;
        return this;
    }

    public EventBuilder2 setPreviousBundleEndTime(long value) {
        beforeChange();
        message.bitField0_ |= 0x20;
        message.previousBundleEndTime_ = value;
        return this;
    }

    public EventBuilder2 setAppVersionCode(int value) {
        beforeChange();
        message.bitField0_ |= 0x40;
        message.appVersionCode_ = value;
        return this;
    }

    public EventBuilder2 setSdkVersion(long value) {
        beforeChange();
        message.bitField0_ |= 0x80;
        message.sdkVersion_ = value;
        return this;
    }

    public EventBuilder2 setSignatureHash(long value) {
        beforeChange();
        message.bitField0_ |= 0x100;
        message.signatureHash_ = value;
        return this;
    }

    public EventBuilder2 setSdkFlags(long value) {
        beforeChange();
        message.bitField0_ |= 0x200;
        message.sdkFlags_ = value;
        return this;
    }

    public EventBuilder2 setTimeZoneOffset(int value) {
        beforeChange();
        message.bitField0_ |= 0x800;
        message.timeZoneOffset_ = value;
        return this;
    }

    public EventBuilder2 setBundleIndex(int value) {
        beforeChange();
        message.bitField0_ |= 0x1000;
        message.bundleIndex_ = value;
        return this;
    }

    public EventBuilder2 setConfigVersion(long value) {
        beforeChange();
        message.bitField0_ |= 0x2000;
        message.configVersion_ = value;
        return this;
    }

    public EventBuilder2 setRetryCount(int value) {
        beforeChange();
        message.bitField0_ |= 0x4000;
        message.retryCount_ = value;
        return this;
    }

    public EventBuilder2 setLegacyFlag(boolean value) {
        beforeChange();
        message.bitField0_ |= 0x8000;
        message.legacyFlag_ = value;
        return this;
    }

    public EventBuilder2 setHash(long value) {
        beforeChange();
        message.bitField0_ |= 0x10000;
        message.hash_ = value;
        return this;
    }

    public EventBuilder2 setAppInstanceId(String value) {
        beforeChange(); Objects.requireNonNull(value);
        message.bitField0_ |= 0x20000;
        message.appInstanceId_ = value;
        return this;
    }

    public EventBuilder2 setInstallationId(String value) {
        beforeChange(); Objects.requireNonNull(value);
        message.bitField0_ |= 0x40000;
        message.installationId_ = value;
        return this;
    }

    public EventBuilder2 setDefault(boolean value) {
        beforeChange();
        message.bitField0_ |= 0x80000;
        message.isDefault_ = value;
        return this;
    }

    public EventBuilder2 setAppId(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.appId_ = value;
        return this;
    }

    public EventBuilder2 setStoreName(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.storeName_ = value;
        return this;
    }

    public EventBuilder2 setAppVersion(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.appVersion_ = value;
        return this;
    }

    public EventBuilder2 setInstanceId(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.instanceId_ = value;
        return this;
    }

    public EventBuilder2 setConsentState(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.consentState_ = value;
        return this;
    }

    public EventBuilder2 setSecondaryAppId(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.secondaryAppId_ = value;
        return this;
    }

    public EventBuilder2 setFallbackAppId(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.fallbackAppId_ = value;
        return this;
    }

    public EventBuilder2 setAdId(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.adId_ = value;
        return this;
    }

    public EventBuilder2 setDeviceModel(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.deviceModel_ = value;
        return this;
    }

    public EventBuilder2 setOsVersion(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.osVersion_ = value;
        return this;
    }

    public EventBuilder2 setDeviceSetting(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.deviceSetting_ = value;
        return this;
    }

    public EventBuilder2 setBundleTag(String value) {
        beforeChange();
        Objects.requireNonNull(value);
        message.bundleTag_ = value;
        return this;
    }

    public EventBuilder2 clearPreviousBundleStartTime() {
        beforeChange();
        message.bitField0_ &= ~0x10;
        message.previousBundleStartTime_ = 0;
        return this;
    }

    public EventBuilder2 clearPreviousBundleEndTime() {
        beforeChange();
        message.bitField0_ &= ~0x20;
        message.previousBundleEndTime_ = 0;
        return this;
    }

    public EventBuilder2 clearAppInstanceId() {
        beforeChange();
        message.bitField0_ &= ~0x20000;
        message.appInstanceId_ = "";
        return this;
    }

    public EventBuilder2 clearBundleTag() {
        beforeChange();
        message.bundleTag_ = "";
        return this;
    }

    public EventBuilder2 clearLegacyId() {
        beforeChange();
        message.legacyId_ = "";
        return this;
    }

    public EventBuilder2 clearGlobalId() {
        beforeChange();
        message.globalId_ = "";
        return this;
    }

    public EventBuilder2 clearOrigin() {
        beforeChange();
        message.origin_ = "";
        return this;
    }

    public EventBuilder2 clearExtra() {
        beforeChange();
        message.extra_ = "";
        return this;
    }
}
