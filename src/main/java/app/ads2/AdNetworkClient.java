package app.ads2;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends the SDK's report events. Each event is a Dispatcher holding a concurrent parameter map;
 * its runAsync hands the map to listener on executor. The state's encoder turns such a map into
 * the payload stored for offline sending.
 */
public final class AdNetworkClient {
    public Executor executor;
    public ReportListener listener;
    public ReportState state;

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
        public ReportEncoder encoder;
    }
}
