package app.ads2;

import java.util.List;

import org.json.JSONObject;

/**
 * One ad response as the loaders and the container view hold it: its id, the adapter it names,
 * its items, and what the container reports about it. The rendered ad is AdResponse.
 */
public class BaseAdResponse {
    public final AdPayload payload;
    public final JSONObject json;
    public final RemoteConfig4 config;
    public String responseId;
    public String adapterClassName;
    public Object trackingData;
    public Data data;
    public ServiceInterface2 serviceProxy;
    public int refreshInterval;
    public TimingTracker timingTracker;

    public BaseAdResponse(AdPayload payload, JSONObject json, RemoteConfig4 config) {
        this.payload = payload;
        this.json = json;
        this.config = config;
    }

    public final Settings settings = new Settings();
    public final Info info = new Info();

    /** How this response's pings are sent. */
    public Settings getSettings() {
        return settings;
    }

    /** What identifies this response in stored pings. */
    public Info getInfo() {
        return info;
    }

    public AdInfo toInfo() {
        return null;
    }

    /** Releases what the response holds; it holds nothing that needs it. */
    public void release() {
    }

    /** How the pings are sent: deferred to storage, and whether offline ones are kept. */
    public static final class Settings {
        public boolean deferPings;
        public boolean offlinePings;
    }

    /** What identifies the response in stored pings. */
    public static final class Info {
        public String identifier;
    }

    /** The sizes the response lists; the container uses the first. */
    public static final class Data {
        public List<ItemSpec> items;
    }

    /** Reports how long the ad was shown and why it ended. */
    public interface TimingTracker {
        void sendTiming(long elapsedMillis, int reason);
    }
}
