package mediation;

import app.ads2.AdInfo;

/** A mediation adapter whose ad has a video and hands out the remote controller of that video. */
public interface VideoControllerProvider {
    AdInfo getVideoController();
}
