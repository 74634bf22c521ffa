package app.ads2;

import java.io.IOException;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ReceiverHolder {
    public void dispatch(String key, Object value, ActionDispatcher dispatcher) {
    }

    public void handle(String key, Object value, ConnectionInfo connectionInfo, Callback4 callback, IOException error, boolean enabled) {
    }
}
