package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FunctionHolder {
    public static final Identity identity = new Identity();

    /** The identity transform a request chain is built with. */
    public static final class Identity implements SourceFactory<Object>, Reporter {
        @Override
        public Object createSource() {
            return null;
        }

        @Override
        public void report(String event, Map<String, ?> params) {
        }
    }
}
