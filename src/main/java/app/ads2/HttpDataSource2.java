package app.ads2;

import java.util.List;
import java.util.Map;

/** A data source over HTTP, which also gives the response headers. */
public interface HttpDataSource2 {
    Map<String, List<String>> getResponseHeaders();
}
