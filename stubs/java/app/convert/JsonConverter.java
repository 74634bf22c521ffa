package app.convert;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class JsonConverter implements app.ads2.SourceFactory<Object>, app.ads2.Reporter {
    @Override
    public Object createSource() {
        return null;
    }

    @Override
    public void report(String event, Map<String, ?> params) {
    }
}
