package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide bandwidth meter. It estimates from the initial bit rate given for each network
 * type (key 0 is the fallback for a type without an entry) and the type of the active network.
 *
 * countryGroups maps a country code to the six estimate groups of its networks, and each
 * estimate table holds one estimate per group. No per-country measurements ship with this
 * build: the country table is empty, so every country takes the caller's default groups, and
 * every group of every table carries the same fallback estimate the caller uses for key 0.
 */
public final class BandwidthMeterImpl implements BandwidthMeter {
    /** The estimate of a network type without its own entry, in bits per second. */
    public static final long FALLBACK_ESTIMATE = 1000000L;
    /** Groups 0 to 4 per table. */
    public static final int GROUP_COUNT = 5;

    public static BandwidthMeterImpl instance;

    public static final CountryTable<String, Integer> countryGroups =
            new CountryTable<>(new HashMap<String, ImmutableList<Integer>>());

    public static final ImmutableList<Long> firstEstimates = uniformTable();
    public static final ImmutableList<Long> secondEstimates = uniformTable();
    public static final ImmutableList<Long> thirdEstimates = uniformTable();
    public static final ImmutableList<Long> fourthEstimates = uniformTable();
    public static final ImmutableList<Long> fifthEstimates = uniformTable();
    public static final ImmutableList<Long> sixthEstimates = uniformTable();

    public final Context context;
    public final Map<Integer, Long> initialEstimates;
    public final SystemClock2 clock;

    public BandwidthMeterImpl(Context context, Map<Integer, Long> initialEstimates, SystemClock2 clock) {
        this.context = context;
        this.initialEstimates = Collections.unmodifiableMap(new HashMap<>(initialEstimates));
        this.clock = clock;
    }

    private static ImmutableList<Long> uniformTable() {
        Object[] values = new Object[GROUP_COUNT];
        for (int i = 0; i < GROUP_COUNT; i++) {
            values[i] = FALLBACK_ESTIMATE;
        }
        return ImmutableList.construct(values, GROUP_COUNT);
    }

    @Override
    public long getBitrateEstimate() {
        Long estimate = initialEstimates.get(networkType());
        if (estimate == null) {
            estimate = initialEstimates.get(0);
        }
        return estimate != null ? estimate : FALLBACK_ESTIMATE;
    }

    /** 2 on Wi-Fi, 7 on Ethernet, otherwise 0 (unknown). */
    public int networkType() {
        if (context == null) {
            return 0;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 7;
                default:
                    return 0;
            }
        } catch (SecurityException e) {
            // Without the network-state permission the type stays unknown.
            return 0;
        }
    }
}
