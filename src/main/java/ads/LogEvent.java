package ads;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads2.RequestContext;

/** One event for the event log: an action name, the request it belongs to, and its parameters. */
public final class LogEvent {
    public final String action;
    public final Map<String, String> params = new LinkedHashMap<>();
    public RequestContext context;

    private LogEvent(String action) {
        this.action = action;
    }

    public static LogEvent create(String action) {
        return new LogEvent(action);
    }

    public LogEvent withContext(RequestContext context) {
        this.context = context;
        return this;
    }
}
