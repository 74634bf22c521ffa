package ads.tasks;

import com.google.android.gms.common.api.internal.h_2;

/** The connection whose client a DisconnectTask disconnects. */
public final class ConnectionHolder {
    public final h_2<?> connection;

    public ConnectionHolder(h_2<?> connection) {
        this.connection = connection;
    }
}
