package app.ads2;

import java.util.ArrayList;

/** The configuration of one ad load: the request, the size, and which ad types it accepts. */
public final class AdConfig {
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

    /** The native ad options this load accepts, or null when it takes none. */
    public final NativeAdOptions getOptions() {
        return options;
    }

    /** Built from a builder whose required fields it has checked. */
    public AdConfig(ReportBuilder builder) {
        this.format = builder.format;
    }
}
