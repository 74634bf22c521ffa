package app.ads2;

import android.content.Context;
import android.net.Uri;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ExoMediaPlayer extends Telemetry {
    public Context context;
    public RemoteConfig config;
    public HasParamsHolder host;

    public ExoMediaPlayer(Context context, RemoteConfig config, HasParamsHolder host) {
        this.context = context;
        this.config = config;
        this.host = host;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public long getPosition() {
        return 0L;
    }

    @Override
    public long getBufferedDuration() {
        return 0L;
    }

    @Override
    public void load(Uri[] uris, String type) {
    }

    @Override
    public void release() {
    }
}
