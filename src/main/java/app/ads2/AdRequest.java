package app.ads2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad request as it crosses the binder: targeting, extras and request settings. Some callers
 * read most fields under a second name; those names are kept as copies of the field.
 */
public final class AdRequest implements Parcelable {
    public static final Creator<AdRequest> CREATOR = new Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel in) {
            return new AdRequest(in);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };

    public final int version;
    /** Read by the signal bundle next to version, mode and enabled; unset until a request sets them. */
    public int variant;
    public boolean restricted;
    /** Read by the ad session's load checks and the web view ad manager; unset until a request sets them. */
    public String tag;
    public String requestUrl;
    public PathInfo pathInfo;

    /** The path the request's ad web view is loaded under. */
    public static final class PathInfo {
        public String prefix;
    }
    public final long createdAtMillis;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int childDirectedTag;
    public final boolean enabled;
    public final String publisherId;
    public final Parcelable searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean familyFlag;
    public final Parcelable adInfo;
    public final int underAgeTag;
    public final String maxContentRating;
    public final List<String> neighboringUrls;
    public final int timeoutMillis;
    public final String requestOrigin;

    // Other names of the fields above.
    public final int kind;
    public final long timestamp;
    public final long createdAt;
    public final int priority;
    public final int genderCode;
    public final List<String> tags;
    public final boolean flagged;
    public final boolean isTest;
    public final boolean testMode;
    public final boolean testRequest;
    public final boolean enableTest;
    public final int retries;
    public final int childDirected;
    public final int treatment;
    public final boolean designedForFamilies;
    public final String tagA;
    public final Parcelable tagB;
    public final Location tagC;
    public final String tagD;
    public final Bundle metaBundle;
    public final Bundle headers;
    public final List<String> pending;
    public final List<String> exclusions;
    public final String sourceA;
    public final String sourceB;
    public final boolean verified;
    public final Parcelable sourceC;
    public final Parcelable mediation;
    public final Parcelable mediationParams;
    public final Parcelable extraData;
    public final Parcelable customData;
    public final Parcelable requestSource;
    public final int mode;
    public final String appKey;
    public final List<String> options;
    public final int timeout;
    public final String sourceD;
    public final int category;
    public final boolean manualMode;
    public final String agent;
    public final String packageName;
    public final boolean familyMode;
    public final int consentLevel;
    public final String contentRating;
    public final String mediationId;

    public AdRequest(int version, long createdAtMillis, Bundle extras, int gender, List<String> keywords,
            boolean isTestDevice, int childDirectedTag, boolean enabled, String publisherId, Parcelable searchParams,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean familyFlag,
            Parcelable adInfo, int underAgeTag, String maxContentRating, List<String> neighboringUrls,
            int timeoutMillis, String requestOrigin) {
        this.version = this.kind = version;
        this.createdAtMillis = this.timestamp = this.createdAt = createdAtMillis;
        this.extras = extras == null ? new Bundle() : extras;
        this.gender = this.priority = this.genderCode = this.category = gender;
        this.keywords = this.tags = keywords;
        this.isTestDevice = this.flagged = this.isTest = this.testMode = this.testRequest = this.enableTest = isTestDevice;
        this.childDirectedTag = this.retries = this.childDirected = this.treatment = childDirectedTag;
        this.enabled = this.designedForFamilies = this.manualMode = enabled;
        this.publisherId = this.tagA = publisherId;
        this.searchParams = this.tagB = searchParams;
        this.location = this.tagC = location;
        this.contentUrl = this.tagD = contentUrl;
        this.networkExtras = this.metaBundle = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = this.headers = customTargeting == null ? new Bundle() : customTargeting;
        this.categoryExclusions = this.pending = this.exclusions = categoryExclusions;
        this.requestAgent = this.sourceA = this.agent = requestAgent;
        this.requestPackage = this.sourceB = this.packageName = requestPackage;
        this.familyFlag = this.verified = this.familyMode = familyFlag;
        this.adInfo = this.sourceC = this.mediation = this.mediationParams = this.extraData = this.customData = this.requestSource = adInfo;
        this.underAgeTag = this.mode = this.consentLevel = underAgeTag;
        this.maxContentRating = this.appKey = this.contentRating = this.mediationId = maxContentRating;
        this.neighboringUrls = this.options = neighboringUrls == null ? new ArrayList<>() : neighboringUrls;
        this.timeoutMillis = this.timeout = timeoutMillis;
        this.requestOrigin = this.sourceD = requestOrigin;
    }

    AdRequest(Parcel in) {
        this(in.readInt(), in.readLong(), in.readBundle(AdRequest.class.getClassLoader()), in.readInt(),
                in.createStringArrayList(), in.readInt() != 0, in.readInt(), in.readInt() != 0, in.readString(),
                in.readParcelable(AdRequest.class.getClassLoader()), in.readParcelable(Location.class.getClassLoader()),
                in.readString(), in.readBundle(AdRequest.class.getClassLoader()),
                in.readBundle(AdRequest.class.getClassLoader()), in.createStringArrayList(), in.readString(),
                in.readString(), in.readInt() != 0, in.readParcelable(AdRequest.class.getClassLoader()), in.readInt(),
                in.readString(), in.createStringArrayList(), in.readInt(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeLong(createdAtMillis);
        out.writeBundle(extras);
        out.writeInt(gender);
        out.writeStringList(keywords);
        out.writeInt(isTestDevice ? 1 : 0);
        out.writeInt(childDirectedTag);
        out.writeInt(enabled ? 1 : 0);
        out.writeString(publisherId);
        out.writeParcelable(searchParams, flags);
        out.writeParcelable(location, flags);
        out.writeString(contentUrl);
        out.writeBundle(networkExtras);
        out.writeBundle(customTargeting);
        out.writeStringList(categoryExclusions);
        out.writeString(requestAgent);
        out.writeString(requestPackage);
        out.writeInt(familyFlag ? 1 : 0);
        out.writeParcelable(adInfo, flags);
        out.writeInt(underAgeTag);
        out.writeString(maxContentRating);
        out.writeStringList(neighboringUrls);
        out.writeInt(timeoutMillis);
        out.writeString(requestOrigin);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
