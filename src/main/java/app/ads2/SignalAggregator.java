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
        public final boolean enableOnUpdate;
        public final boolean enableOnFlag;
        public final boolean enableDefault;
        public final String url;

        public Config(boolean enableOnUpdate, boolean enableOnFlag, boolean enableDefault, String url) {
            this.enableOnUpdate = enableOnUpdate;
            this.enableOnFlag = enableOnFlag;
            this.enableDefault = enableDefault;
            this.url = url;
        }
    }

    public final Object lock = new Object();
    public final Context context;
    public final Config config;
    /** The outgoing client config. */
    public final MessageBuilder<ClientConfig2, ?> builder;
    /** One report builder per registered key; events of other keys are dropped. */
    public final Map<String, ShakeReportBuilder> builders;
    public final List<String> ids;
    public final List<String> extraIds;
    public final boolean flag;
    /** Set once any event was added; it stays set. */
    public boolean hasUpdated;

    public SignalAggregator(Context context, Config config, MessageBuilder<ClientConfig2, ?> builder,
            Map<String, ShakeReportBuilder> builders, List<String> ids, List<String> extraIds, boolean flag) {
        this.context = context;
        this.config = config;
        this.builder = builder;
        this.builders = builders;
        this.ids = ids;
        this.extraIds = extraIds;
        this.flag = flag;
    }
}
