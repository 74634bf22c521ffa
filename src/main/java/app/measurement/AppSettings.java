/*
 * Keeps the mutable measurement record for a single app id: identifiers, counters, timestamps and
 * flags, tied to the d_2 host passed to the constructor. Each getter and setter calls
 * assertOnMainThread on host2.b() before touching a field. Setters store the new value, and they
 * raise the shared changed flag only when the new value differs from the stored one. The two
 * increment methods raise the flag every time, and nothing in this class lowers it. Three setters
 * turn empty strings into null, and setEventNames keeps its own copy of the list it is given.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.f_2;

public final class AppSettings {

    /**
     * Fields are public, so a direct write skips the thread assertion and the changed bookkeeping
     * that the setters perform.
     */
    public long lastEvent;
    public long lastDelay;
    public String pendingAppLink;
    /**
     * Dirty flag. Setters turn it on only when the stored value differs from the new one, and
     * incrementEventCount and incrementBundleIndex turn it on unconditionally. Nothing in this
     * class turns it off, so once true it stays true.
     */
    public boolean changed;
    public long firstOpenTime;
    public long lastActiveTime;
    public String appInstanceId;
    public String appVersion;
    public String packageName;
    public String firebaseInstanceToken;
    public long eventCount;
    public long firstSeenCount;
    public long lastOpenTime;
    public String installReferrer;
    public long appLinkTime;
    public String appBuild;
    public long trialStart;
    public long timeoutMillis;
    public boolean enabled;
    public long sessionTimeout;
    public boolean measurementEnabled;
    public String currentScreen;
    public Boolean adsConsent;
    public long lastAttribution;
    /**
     * Either null or a private copy made by setEventNames.
     */
    public List<String> eventNames;
    public String appName;
    public long lastRun;
    public long lastDisplay;
    public long firstRun;
    public long lastRun2;
    public String deviceId;
    /** Sent back in the request's fallbackAppId slot. */
    public String linkingToken;
    public String consentState;
    public boolean ssaidCollectionEnabled;
    /**
     * Moved either by setBundleIndex or by incrementBundleIndex, which adds one.
     */
    public long bundleIndex;
    public long lastBundleStartTime;
    public long lastBundleEndTime;
    public long lastConfigFetchTime;
    public long lastConfigFailureTime;
    public String installerPackage;
    public String bundleTag;
    public String sourceName;
    public Long createdAt;
    public Long updatedAt;

    /**
     * Supplies the object on which every method calls assertOnMainThread, and the info logger used
     * when the event count wraps.
     */
    public final d_2 host2;

    /**
     * Fixed at construction; also the value passed to b_2.s in the wrap log of
     * incrementEventCount.
     */
    public final String appId;

    public AppSettings(d_2 appContext, String str) {
        // Objects.requireNonNull makes a null appContext fail here, before any field is assigned;
        // the message argument is a decoded string.
        Objects.requireNonNull(appContext, StringDecoder.StringDecryptor("ScKit-8424d50e2241dbe18b1465e0d4633617", "ScKit-552db91f9728b4c8"));
        a_2.e(str);
        this.host2 = appContext;
        this.appId = str;
        // The assertion comes last because it reads host2, which this constructor has only just
        // assigned.
        this.host2.b().assertOnMainThread();
    }

    public final boolean isEnabled() {
        this.host2.b().assertOnMainThread();
        return this.enabled;
    }

    public final long getAppLinkTime() {
        this.host2.b().assertOnMainThread();
        return this.appLinkTime;
    }

    public final long getFirstOpenTime() {
        this.host2.b().assertOnMainThread();
        return this.firstOpenTime;
    }

    public final long getTimeoutMillis() {
        this.host2.b().assertOnMainThread();
        return this.timeoutMillis;
    }

    public final long getLastAttribution() {
        this.host2.b().assertOnMainThread();
        return this.lastAttribution;
    }

    public final long getLastActiveTime() {
        this.host2.b().assertOnMainThread();
        return this.lastActiveTime;
    }

    public final long getTrialStart() {
        this.host2.b().assertOnMainThread();
        return this.trialStart;
    }

    public final long getLastOpenTime() {
        this.host2.b().assertOnMainThread();
        return this.lastOpenTime;
    }

    public final long getEventCount() {
        this.host2.b().assertOnMainThread();
        return this.eventCount;
    }

    public final long getFirstSeenCount() {
        this.host2.b().assertOnMainThread();
        return this.firstSeenCount;
    }

    public final String getCurrentScreen() {
        this.host2.b().assertOnMainThread();
        return this.currentScreen;
    }

    /**
     * Returns the stored link and clears it through setPendingAppLink(null), so the clear goes
     * through the usual changed bookkeeping. A second call right after this one returns null.
     */
    public final String consumePendingAppLink() {
        this.host2.b().assertOnMainThread();
        String str = this.pendingAppLink;
        setPendingAppLink(null);
        return str;
    }

    public final String getAppId() {
        this.host2.b().assertOnMainThread();
        return this.appId;
    }

    public final String getAppInstanceId() {
        this.host2.b().assertOnMainThread();
        return this.appInstanceId;
    }

    public final String getAppBuild() {
        this.host2.b().assertOnMainThread();
        return this.appBuild;
    }

    public final String getInstallReferrer() {
        this.host2.b().assertOnMainThread();
        return this.installReferrer;
    }

    public final String getFirebaseInstanceToken() {
        this.host2.b().assertOnMainThread();
        return this.firebaseInstanceToken;
    }

    public final String getAppName() {
        this.host2.b().assertOnMainThread();
        return this.appName;
    }

    public final String getAppVersion() {
        this.host2.b().assertOnMainThread();
        return this.appVersion;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it bypass setEventNames
     * and leave changed untouched.
     */
    public final List<String> getEventNames() {
        this.host2.b().assertOnMainThread();
        return this.eventNames;
    }

    public final void incrementEventCount() {
        this.host2.b().assertOnMainThread();
        // Example: at 2147483647 the next value is 2147483648, which exceeds the int maximum. The
        // wrap is logged at info level with the formatted app id, and the count restarts at 0.
        long j = this.eventCount + 1;
        if (j > 2147483647L) {
            this.host2.x().info.log(StringDecoder.StringDecryptor("ScKit-562f5d4a0cada16e28fd4fe6779aae021c9a4f9e00d023742df4d6031b151ee7", "ScKit-9500191b2f24419b"), b_2.s(this.appId));
            j = 0;
        }
        // Set without a comparison, since the count always moves, either up by one or back to 0.
        this.changed = true;
        this.eventCount = j;
    }

    public final void setCurrentScreen(String str) {
        this.host2.b().assertOnMainThread();
        // An empty string is stored as null, so the comparison below sees "" and null as the same
        // input.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        // true ^ x equals !x. changed is raised only when f_2.Z returns false for the old and new
        // values, and an existing true is kept.
        this.changed |= true ^ f_2.Z(this.currentScreen, str);
        this.currentScreen = str;
    }

    public final void setMeasurementEnabled(boolean z) {
        this.host2.b().assertOnMainThread();
        // The non-short-circuit | keeps any earlier true. For example, changed false, old true and
        // z false give changed true.
        this.changed = this.measurementEnabled != z | this.changed;
        this.measurementEnabled = z;
    }

    public final void setSessionTimeout(long j) {
        this.host2.b().assertOnMainThread();
        // This is the rule shared by the long and boolean setters: changed becomes true only when
        // the value differs, and otherwise it keeps what it held. For example, old 30000 and new
        // 30000 leave changed as it was.
        this.changed = this.sessionTimeout != j ? true : this.changed;
        this.sessionTimeout = j;
    }

    public final void setAppInstanceId(String str) {
        this.host2.b().assertOnMainThread();
        // This is the rule shared by the plain string setters: changed is raised when f_2.Z
        // returns false for the old and new values, and it is never lowered.
        this.changed |= !f_2.Z(this.appInstanceId, str);
        this.appInstanceId = str;
    }

    public final void setAppBuild(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.appBuild, str);
        this.appBuild = str;
    }

    public final void setInstallReferrer(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.installReferrer, str);
        this.installReferrer = str;
    }

    public final void setAppLinkTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.appLinkTime != j ? true : this.changed;
        this.appLinkTime = j;
    }

    public final void setFirstOpenTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.firstOpenTime != j ? true : this.changed;
        this.firstOpenTime = j;
    }

    public final void setTimeoutMillis(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.timeoutMillis != j ? true : this.changed;
        this.timeoutMillis = j;
    }

    public final void setLastAttribution(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastAttribution != j ? true : this.changed;
        this.lastAttribution = j;
    }

    public final void setLastActiveTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastActiveTime != j ? true : this.changed;
        this.lastActiveTime = j;
    }

    public final void setFirebaseInstanceToken(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.firebaseInstanceToken, str);
        this.firebaseInstanceToken = str;
    }

    public final void setAppName(String str) {
        this.host2.b().assertOnMainThread();
        // Same empty-to-null step as setCurrentScreen. It runs before the comparison, so an empty
        // input is both compared and stored as null.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.changed |= !f_2.Z(this.appName, str);
        this.appName = str;
    }

    public final void setAppVersion(String str) {
        this.host2.b().assertOnMainThread();
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.changed |= !f_2.Z(this.appVersion, str);
        this.appVersion = str;
    }

    public final void setTrialStart(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.trialStart != j ? true : this.changed;
        this.trialStart = j;
    }

    public final long getSessionTimeoutValue() {
        this.host2.b().assertOnMainThread();
        return this.sessionTimeout;
    }

    public final void setPendingAppLink(String str) {
        this.host2.b().assertOnMainThread();
        // consumePendingAppLink clears the link through this method, so a clear passes through the
        // same comparison as any other write.
        this.changed |= !f_2.Z(this.pendingAppLink, str);
        this.pendingAppLink = str;
    }

    public final void setLastOpenTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastOpenTime != j ? true : this.changed;
        this.lastOpenTime = j;
    }

    public final void setEventCount(long j) {
        // The condition j >= 0 is handed to a_2.a first, ahead of the thread assertion and any
        // write.
        a_2.a(j >= 0);
        this.host2.b().assertOnMainThread();
        this.changed = this.eventCount != j ? true : this.changed;
        this.eventCount = j;
    }

    public final void setFirstSeenCount(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.firstSeenCount != j ? true : this.changed;
        this.firstSeenCount = j;
    }

    public final void setEnabled(boolean z) {
        this.host2.b().assertOnMainThread();
        this.changed = this.enabled != z ? true : this.changed;
        this.enabled = z;
    }

    public final void setPackageName(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.packageName, str);
        this.packageName = str;
    }

    public final void setEventNames(List<String> list) {
        this.host2.b().assertOnMainThread();
        List<String> list2 = this.eventNames;
        // Nothing happens when both lists are null or when they are equal by List.equals.
        // Otherwise, for example with old null and new [a], changed is set and a fresh ArrayList
        // copy is stored, so later edits to the caller's list do not reach this record. A null
        // argument stores null.
        if ((list2 != null || list != null) && (list2 == null || !list2.equals(list))) {
            this.changed = true;
            this.eventNames = list != null ? new ArrayList<>(list) : null;
        }
    }

    public final boolean isMeasurementEnabled() {
        this.host2.b().assertOnMainThread();
        return this.measurementEnabled;
    }

    public final void setDeviceId(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.deviceId, str);
        this.deviceId = str;
    }

    public final String getLinkingToken() {
        this.host2.b().assertOnMainThread();
        return this.linkingToken;
    }

    public final void setLinkingToken(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.linkingToken, str);
        this.linkingToken = str;
    }

    public final void setConsentState(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.consentState, str);
        this.consentState = str;
    }

    public final void setSsaidCollectionEnabled(boolean z) {
        this.host2.b().assertOnMainThread();
        this.changed = this.ssaidCollectionEnabled != z ? true : this.changed;
        this.ssaidCollectionEnabled = z;
    }

    public final long getBundleIndex() {
        this.host2.b().assertOnMainThread();
        return this.bundleIndex;
    }

    public final void setBundleIndex(long j) {
        this.host2.b().assertOnMainThread();
        // Uses the same compare-then-mark rule as the other long setters; incrementBundleIndex is
        // the variant that marks changed unconditionally.
        this.changed = this.bundleIndex != j ? true : this.changed;
        this.bundleIndex = j;
    }

    public final void incrementBundleIndex() {
        this.host2.b().assertOnMainThread();
        // changed is marked unconditionally because the index always moves by one.
        this.bundleIndex++;
        this.changed = true;
    }

    public final long getLastBundleStartTime() {
        this.host2.b().assertOnMainThread();
        return this.lastBundleStartTime;
    }

    public final void setLastBundleStartTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastBundleStartTime != j ? true : this.changed;
        this.lastBundleStartTime = j;
    }

    public final long getLastBundleEndTime() {
        this.host2.b().assertOnMainThread();
        return this.lastBundleEndTime;
    }

    public final void setLastBundleEndTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastBundleEndTime != j ? true : this.changed;
        this.lastBundleEndTime = j;
    }

    public final long getLastConfigFetchTime() {
        this.host2.b().assertOnMainThread();
        return this.lastConfigFetchTime;
    }

    public final void setLastConfigFetchTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastConfigFetchTime != j ? true : this.changed;
        this.lastConfigFetchTime = j;
    }

    public final long getLastConfigFailureTime() {
        this.host2.b().assertOnMainThread();
        return this.lastConfigFailureTime;
    }

    public final void setLastConfigFailureTime(long j) {
        this.host2.b().assertOnMainThread();
        this.changed = this.lastConfigFailureTime != j ? true : this.changed;
        this.lastConfigFailureTime = j;
    }

    public final void setInstallerPackage(String str) {
        this.host2.b().assertOnMainThread();
        this.changed |= !f_2.Z(this.installerPackage, str);
        this.installerPackage = str;
    }

    /** The tag of the app's current bundle; null while none is set. */
    public final String getBundleTag() {
        this.host2.b().assertOnMainThread();
        return this.bundleTag;
    }

    /** Whether the app lets the engine report the device setting (stored by setSsaidCollectionEnabled). */
    public final boolean isPropertyEnabled() {
        this.host2.b().assertOnMainThread();
        return this.ssaidCollectionEnabled;
    }

    /** The name of the record's source; null while none is stored. */
    public final String getSourceName() {
        this.host2.b().assertOnMainThread();
        return this.sourceName;
    }

    /** When the record was created; null while not stored. */
    public final Long getCreatedAt() {
        this.host2.b().assertOnMainThread();
        return this.createdAt;
    }

    /** When the record was last updated; null while not stored. */
    public final Long getUpdatedAt() {
        this.host2.b().assertOnMainThread();
        return this.updatedAt;
    }
}
