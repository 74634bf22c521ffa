package app.ads2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * The targeting of an ad request as a legacy banner or interstitial adapter reads it: the same
 * values as AdRequestConfig without the native options, plus the maximum content rating.
 */
public final class MediationRequestConfig implements RequestOptions {
    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testDevice;
    public final int networkType;
    public final boolean childDirected;
    public final String maxAdContentRating;

    public MediationRequestConfig(Date birthday, int gender, Set<String> keywords, Location location,
                                  boolean testDevice, int networkType, boolean childDirected,
                                  String maxAdContentRating) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testDevice = testDevice;
        this.networkType = networkType;
        this.childDirected = childDirected;
        this.maxAdContentRating = maxAdContentRating;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public int getNetworkType() {
        return networkType;
    }

    @Override
    public boolean isChildDirected() {
        return childDirected;
    }

    @Override
    public Date getBirthday() {
        return birthday;
    }

    @Override
    public boolean isTestDevice() {
        return testDevice;
    }

    @Override
    public Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public Location getLocation() {
        return location;
    }
}
