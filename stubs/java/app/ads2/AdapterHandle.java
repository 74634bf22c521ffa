package app.ads2;

import app.connect.ConnectCallback;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdapterHandle {
    public final Connection connection = new Connection();

    /** The adapter's connection: keeps the callback it is given. */
    public static class Connection {
        public ConnectCallback callback;

        public void setCallback(ConnectCallback callback) {
            this.callback = callback;
        }
    }
}
