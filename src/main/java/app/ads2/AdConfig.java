package app.ads2;

import java.util.ArrayList;

/** The configuration of one ad load: the request, the size, and which ad types it accepts. */
public final class AdConfig {
    /** The request the load was asked for (the builder's required request). */
    public final AdRequest request;
    /** The ad unit the load is for (the builder's required id). */
    public final String adUnit;
    public AdRequestParcel adRequest;
    public AdSize adSize;
    public NativeAdOptions options;
    public FormatSpec format;
    public int adCount = 1;
    public int count;
    public String adUnitId;
    public String key;
    public String jsonKey;
    public String mode;
    public ArrayList<String> allowedTypes = new ArrayList<>();
    public ArrayList<String> supportedFormats = allowedTypes;
    public ArrayList<String> allowedFormats = allowedTypes;
    public ArrayList<String> allowedAdvertisers = new ArrayList<>();
    public ArrayList<String> paths = new ArrayList<>();
    public ResponseCache cache;
    public Clock2 clock;
    /** The two server-side options of a rewarded load, as its stub hands them over. */
    public String primaryOption;
    public String secondaryOption;

    /** The native ad options this load accepts, or null when it takes none. */
    public final NativeAdOptions getOptions() {
        return options;
    }

    /** Built from a builder whose required fields it has checked. */
    public AdConfig(ReportBuilder builder) {
        this.format = builder.format;
        this.request = builder.settings;
        this.adSize = builder.listener;
        this.adUnit = builder.appId;
        this.adUnitId = builder.appId;
        this.settings = builder.settings;
    }

    /** The request settings the signal bundle reports; the same request this config was built for. */
    public AdRequest settings;
    public PlacementInfo placement;
    public AdSize renderOptions;
    public NativeAdOptions nativeOptions;
    public ConnectionListener connectionListener;
    public app.ads1.FailureListener failureListener;
    public Object customOptions;
    public Object extraOptions;
    public Object mediaOptions;
    public int orientation;
    public Object templates;
    public Object requestOptions;
    public ArrayList<String> testDeviceIds = new ArrayList<>();
    public Object session;
    public Object clickConfig;
    public Object offlineConfiguration;
    public Object ready;
    public Object fallback;
    public EventRelay eventRelay;
    public String label;
    public AdSize viewSpec;
    /** Whether the request's size info is reported as enabled. */
    public boolean enabled;
    public Object providerConfig;
    public Object value;

    /** The fallback this load may use, or null when it has none. */
    public final Object getFallback() {
        return fallback;
    }

    /** The value this config holds as a key, or null when it holds none. */
    public final Object getValue() {
        return value;
    }

    /** The work tracker a search's dispatcher is built with; this config holds none. */
    public final WorkTracker create() {
        return null;
    }
}
