package ads.tasks;

import com.google.android.gms.common.api.internal.h_2;

/** The connection whose client a DisconnectTask disconnects. */
public final class ConnectionHolder {
    public h_2<?> connection;
}
