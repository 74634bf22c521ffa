package app.measurement;

import java.util.List;
import java.util.Map;

/** Told the outcome of a network request: its tag, HTTP status, failure, response body and headers. */
public interface FocusChangeListener {
    void onComplete(String tag, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
