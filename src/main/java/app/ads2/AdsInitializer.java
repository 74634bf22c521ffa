/*
 * Builds a fixed set of default components for an ads player in its constructor. Most are created
 * fresh on each call. The bandwidth meter is a process-wide BandwidthMeterImpl singleton, created
 * at most once under a class lock. It is seeded from a table of estimates chosen by the user's
 * country. The clock, looper, audio attributes, renderer factory and buffer bounds are defaults
 * taken from static sources.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import app.checks.Preconditions;
import strings.StringDecoder;

@Deprecated
public final class AdsInitializer {

    public boolean initialized;
    public final Context context;
    public final CallbackAdapter clock;
    public TrackSelector networkListener;
    public final Decoder decoder;
    public LoadControl reporter;
    public final BandwidthMeter bandwidthMeter;
    public final com.google.android.gms.internal.ads.o_2 loadClock;
    public final Looper looper;
    public final AudioAttributes mediaAttributes;
    public final RendererFactory rendererFactory;
    public final BufferConfig bufferConfig;
    public final SystemClock2 timer;


    @Deprecated
    public AdsInitializer(Context context, CallbackAdapter clock) {
        SampleCollector extractorsFactory = new SampleCollector();
        DefaultTrackSelector networkKeyManager = new DefaultTrackSelector(context);
        DecoderImpl defaultOnlyReferenceDecoder = new DecoderImpl(context, extractorsFactory);
        DefaultLoadControl loadPolicy = new DefaultLoadControl(0);
        CountryTable<String, Integer> countryGroups = BandwidthMeterImpl.countryGroups;
        BandwidthMeterImpl defaultBandwidthMeter;
        // Lazily creates the shared bandwidth meter, seeded with estimates for the user's country
        synchronized (BandwidthMeterImpl.class) {
            // Only the first constructor call builds the meter, so the context and country seen
            // then apply to every later AdsInitializer.
            if (BandwidthMeterImpl.instance == null) {
                // The singleton keeps the application context rather than the Context passed in; a
                // null context leaves it null.
                Context appContext = context == null ? null : context.getApplicationContext();
                int sdkInt = AdFormatUtil.sdkInt;
                String country;
                TelephonyManager telephonyManager;
                String networkCountryIso;
                // The country comes from the network ISO code only when a context exists, the
                // decoded service lookup returns a TelephonyManager, and the code is nonempty. In
                // every other case the default locale's country is used, and both paths upper-case
                // the code before the lookup.
                if (context != null
                        && (telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.StringDecryptor(
                        "ScKit-b5027d8525919cf845335ee6b36e6fad", "ScKit-105406616af5f9e3"))) != null
                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                    country = com.google.android.gms.internal.ads.StringUtil.upperCase(networkCountryIso);
                } else {
                    country = com.google.android.gms.internal.ads.StringUtil.upperCase(Locale.getDefault().getCountry());
                }
                ImmutableList groups = BandwidthMeterImpl.countryGroups.map.get(country);
                // A country missing from the table is treated like one mapped to an empty list.
                if (groups == null) {
                    ListIteratorBase<Object> emptyIterator = ImmutableList.EMPTY_LIST_ITERATOR;
                    groups = RegularImmutableList.EMPTY;
                }
                // With no groups, every one of the six estimate tables is read at index 2.
                if (groups.isEmpty()) {
                    Integer defaultGroup = 2;
                    Object[] values = {defaultGroup, defaultGroup, defaultGroup, defaultGroup, defaultGroup, defaultGroup};
                    Preconditions.checkElementsNotNull(values, 6);
                    groups = ImmutableList.construct(values, 6);
                }
                // Key 0 always gets 1000000. Keys 2, 3, 4, 5, 10 and 9 get values from the first
                // through sixth tables, each at the index in groups positions 0 through 5. So a
                // group list shorter than six entries makes a get throw.
                HashMap map = new HashMap<>(8);
                map.put(0, 1000000L);
                Integer key = 2;
                ImmutableList<Long> firstEstimates = BandwidthMeterImpl.firstEstimates;
                int firstIndex = (Integer) groups.get(0);
                map.put(key, (Long) ((RegularImmutableList) firstEstimates).get(firstIndex));
                Integer key1 = 3;
                ImmutableList<Long> secondEstimates = BandwidthMeterImpl.secondEstimates;
                int secondIndex = (Integer) groups.get(1);
                map.put(key1, (Long) ((RegularImmutableList) secondEstimates).get(secondIndex));
                Integer key2 = 4;
                ImmutableList<Long> thirdEstimates = BandwidthMeterImpl.thirdEstimates;
                int thirdIndex = (Integer) groups.get(2);
                map.put(key2, (Long) ((RegularImmutableList) thirdEstimates).get(thirdIndex));
                Integer key3 = 5;
                ImmutableList<Long> fourthEstimates = BandwidthMeterImpl.fourthEstimates;
                int fourthIndex = (Integer) groups.get(3);
                map.put(key3, (Long) ((RegularImmutableList) fourthEstimates).get(fourthIndex));
                Integer key4 = 10;
                ImmutableList<Long> fifthEstimates = BandwidthMeterImpl.fifthEstimates;
                int fifthIndex = (Integer) groups.get(4);
                map.put(key4, (Long) ((RegularImmutableList) fifthEstimates).get(fifthIndex));
                Integer key5 = 9;
                ImmutableList<Long> sixthEstimates = BandwidthMeterImpl.sixthEstimates;
                int sixthIndex = (Integer) groups.get(5);
                map.put(key5, (Long) ((RegularImmutableList) sixthEstimates).get(sixthIndex));
                // Key 7 reuses the first table and groups position 0, so it always equals key 2.
                // For an unknown country, both hold firstEstimates.get(2).
                Integer key6 = 7;
                int seventhIndex = (Integer) groups.get(0);
                map.put(key6, (Long) ((RegularImmutableList) firstEstimates).get(seventhIndex));
                SystemClock2 meterClock = SystemClock2.INSTANCE;
                BandwidthMeterImpl.instance = new BandwidthMeterImpl(appContext, map, meterClock);
            }
            defaultBandwidthMeter = BandwidthMeterImpl.instance;
        }
        SystemClock2 timer2;
        // loadClock wraps the same SystemClock2.INSTANCE that is stored in timer, and the meter
        // gets that same instance too.
        com.google.android.gms.internal.ads.o_2 defaultClock =
                new com.google.android.gms.internal.ads.o_2(timer2 = SystemClock2.INSTANCE);
        this.context = context;
        this.clock = clock;
        // networkListener and reporter are the only non-final components, so they are the only
        // ones that can be replaced after construction.
        this.networkListener = networkKeyManager;
        decoder = defaultOnlyReferenceDecoder;
        this.reporter = loadPolicy;
        this.bandwidthMeter = defaultBandwidthMeter;
        this.loadClock = defaultClock;
        looper = AdFormatUtil.getLooper();
        mediaAttributes = AudioAttributes.DEFAULT;
        rendererFactory = RendererFactory.DEFAULT;
        // Both bounds are given in milliseconds, 20 and 500, and are converted by msToUs before
        // BufferConfig receives them.
        long minMicros = TimeConversions.msToUs(20L);
        long maxMicros = TimeConversions.msToUs(500L);
        bufferConfig = new BufferConfig(minMicros, maxMicros);
        this.timer = timer2;
    }
}
