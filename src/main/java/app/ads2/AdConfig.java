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
    }
}
