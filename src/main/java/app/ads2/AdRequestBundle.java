package app.ads2;

/**
 * What one ad request carries through the load pipeline: the request side and the response side
 * of the exchange, each a set of parts that the pipeline's steps fill in and read (casting each
 * part to the type that step knows).
 */
public final class AdRequestBundle {

    /** One side of the exchange; a step sets the fields it produces. */
    public static final class Part {
        public Object config;
        public Object adConfig;
        public Object parsedConfig;
        public Object adSettings;
        public Object settings;
        public java.util.List<RequestEntry> entries;
        public Object items;
        public Object parsed;
        public Object data;
        public Object result;
        public Object request;
        public Object details;
    }

    public final Part request = new Part();
    public final Part context = request;
    public final Part requestInfo = request;
    public final Part response = new Part();
    public final Part details = response;
    public final Part payload = response;
    public final Part results = response;
    public final Part spec = response;
    public final Part state = response;
    public final Part result = response;
    public final Part holder = response;
}
