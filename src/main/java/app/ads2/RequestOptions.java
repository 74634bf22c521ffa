package app.ads2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The targeting of an ad request as a mediation adapter reads it (AdRequestConfig implements it). */
public interface RequestOptions {
    int getGender();

    int getNetworkType();

    boolean isChildDirected();

    Date getBirthday();

    boolean isTestDevice();

    Set<String> getKeywords();

    Location getLocation();
}
