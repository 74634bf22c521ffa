package lb;

import java.util.Map;

/**
 * Stands in for the command-handler base of the embedded remote-control server: a handler of
 * one request type turns a request into a result.
 */
public abstract class CommandHandler {
    public final int type;

    public CommandHandler(int type) {
        this.type = type;
    }

    public abstract Result handleCommand(Request request);

    public static Result createResult(Result.Status status, String mimeType, String body) {
        return new Result(status, mimeType, body);
    }

    /** A request to a handler. */
    public static class Request {
    }

    /** A request carrying its parameters as a map, with the request type. */
    public static class MapRequest extends Request {
        public final int type;
        public final Map<String, String> map;

        public MapRequest(int type, Map<String, String> map) {
            this.type = type;
            this.map = map;
        }

        public Map<String, String> getMap() {
            return map;
        }
    }

    /** The answer: status, content type and body. */
    public static class Result {
        public enum Status { SUCCESS, FAILURE }

        public final Status status;
        public final String mimeType;
        public final String body;

        public Result(Status status, String mimeType, String body) {
            this.status = status;
            this.mimeType = mimeType;
            this.body = body;
        }
    }
}
