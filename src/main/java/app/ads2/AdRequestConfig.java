/*
 * Holds the targeting options of an ad request in final fields that the RequestOptions getters
 * return as stored. The constructor also sorts a raw string list: entries starting with a marker
 * prefix are split into a key and a flag and stored as boolean extras, and every other entry is
 * kept as a test device id. Both collections are created here, so they are empty rather than null
 * when no list is given. Gender, child-directed and birthday getters are marked deprecated but
 * still return the stored values.
 */
package app.ads2;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

public final class AdRequestConfig implements RequestOptions
{
    /**
     * Holds only the list entries that lack the marker prefix, in their original order.
     */
    public final List<String> testDeviceIds;
    /**
     * Maps keys from prefixed entries to their parsed flag; a later entry with the same key
     * overwrites an earlier one.
     */
    public final Map<String, Boolean> booleanExtras;
    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testDevice;
    public final int networkType;
    public final NativeAdOptions options;
    public final boolean childDirected;

    public AdRequestConfig(Date date, int gender, Set keywords, Location location, boolean testDevice, int networkType, NativeAdOptions options, List list, boolean childDirected, String s)
    {
        this.birthday = date;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testDevice = testDevice;
        this.networkType = networkType;
        this.options = options;
        this.childDirected = childDirected;
        testDeviceIds = new ArrayList<>();
        booleanExtras = new HashMap<>();
        if (list != null)
        {
            for (String s1 : (List<String>) list)
            {
                if (s1.startsWith(StringDecoder.StringDecryptor("ScKit-083c9f2666124007022dd495732619f5", "ScKit-9d84d96d2c911c77")))
                {
                    // Prefixed entries carry a key and a boolean flag instead of an id.
                    String[] as = s1.split(StringDecoder.StringDecryptor("ScKit-3ebabd4beb3dbc30ca957060c58b70f2", "ScKit-9d84d96d2c911c77"), 3);
                    // With limit 3, any further separators stay inside the third part, and an
                    // entry with fewer than three parts is dropped without error.
                    if (as.length == 3)
                    {
                        String s2 = as[2];
                        // Only the two recognised flag values are stored; any other third part
                        // leaves the key absent.
                        if (StringDecoder.StringDecryptor("ScKit-607eb97d33c55fbfe0cfb7416be2419a", "ScKit-9d84d96d2c911c77").equals(s2))
                        {
                            booleanExtras.put(as[1], Boolean.TRUE);
                            continue;
                        }
                        String s3 = as[2];
                        if (StringDecoder.StringDecryptor("ScKit-7fe952c7d1e2bcc757666ce9dd53f8ae", "ScKit-9d84d96d2c911c77").equals(s3))
                        {
                            booleanExtras.put(as[1], Boolean.FALSE);
                        }
                    }
                    // Prefixed entries never reach the id list, even when malformed.
                    continue;
                }
                testDeviceIds.add(s1);
            }
        }
    }

    @Override
    @Deprecated
    public final int getGender()
    {
        return gender;
    }

    @Override
    public final int getNetworkType()
    {
        return networkType;
    }

    @Override
    @Deprecated
    public final boolean isChildDirected()
    {
        return childDirected;
    }

    @Override
    @Deprecated
    public final Date getBirthday()
    {
        return birthday;
    }

    @Override
    public final boolean isTestDevice()
    {
        return testDevice;
    }

    @Override
    public final Set<String> getKeywords()
    {
        return keywords;
    }

    @Override
    public final Location getLocation()
    {
        return location;
    }
}
