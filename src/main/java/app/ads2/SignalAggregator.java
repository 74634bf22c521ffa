package app.ads2;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Gathers reported events into one report per key, then into the outgoing client config. All
 * state is read and changed under lock.
 */
public final class SignalAggregator {
    /** When a report is sent and where to. */
    public static final class Config {
        public boolean enableOnUpdate;
        public boolean enableOnFlag;
        public boolean enableDefault;
        public String url;
    }

    public final Object lock = new Object();
    public Context context;
    public Config config;
    /** The outgoing client config. */
    public MessageBuilder<ClientConfig2, ?> builder;
    /** One report builder per registered key; events of other keys are dropped. */
    public Map<String, ShakeReportBuilder> builders;
    public List<String> ids;
    public List<String> extraIds;
    public boolean flag;
    /** Set once any event was added; it stays set. */
    public boolean hasUpdated;
}
