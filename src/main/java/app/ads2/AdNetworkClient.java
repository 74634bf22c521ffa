package app.ads2;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends the SDK's report events. Each event is a Dispatcher holding a concurrent parameter map;
 * its runAsync hands the map to listener on executor. The state's encoder turns such a map into
 * the payload stored for offline sending.
 */
public final class AdNetworkClient {
    public final Executor executor;
    public final ReportListener listener;
    public final ReportState state;

    public AdNetworkClient(Executor executor, ReportListener listener, ReportState state) {
        this.executor = executor;
        this.listener = listener;
        this.state = state;
    }

    /** A new, empty event of this client (a fresh map each call). */
    public final Dispatcher newDispatcher() {
        return new Dispatcher(this);
    }

    /** Receives the parameters of one report event when it is sent. */
    public interface ReportListener {
        void onResult(Map<String, String> params);
    }

    /** Turns the parameters of one report event into its payload string. */
    public interface ReportEncoder {
        String encode(Map<String, String> params);
    }

    /** What the client keeps for building payloads: the encoder of its events. */
    public static final class ReportState {
        public final ReportEncoder encoder;

        public ReportState(ReportEncoder encoder) {
            this.encoder = encoder;
        }
    }
}
