package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ShowTaskRunner {
    public BridgeMessage message;
    public Map data;

    public ShowTaskRunner(BridgeMessage message, Map data) {
        this.message = message;
        this.data = data;
    }

    public void execute() {
    }
}
