package ads;

import java.util.LinkedHashMap;
import java.util.Map;

/** One ping: parameters are added in order, then send hands a copy of them to the ping's sender. */
public final class Ping {
    /** Delivers the parameters of a ping, e.g. as the query of a request. */
    public interface Sender {
        void send(Map<String, String> params);
    }

    public final Map<String, String> params = new LinkedHashMap<>();
    private Sender sender;

    public void send() {
        sender.send(new LinkedHashMap<>(params));
    }
}
