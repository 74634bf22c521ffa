package app.ads2;

import java.io.IOException;
import media.ByteSampler;

/** Stands in for a part of the ads SDK that the project does not hold. */
public abstract class Loadable {
    public volatile boolean loadCanceled;
    public final ByteSampler positionHolder = new ByteSampler();
    public long seekTime;
    public boolean pendingSeek;

    public abstract void load() throws IOException, InterruptedException;
}
