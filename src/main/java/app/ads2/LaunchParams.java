package app.ads2;

/** The parameters that go with a playback snapshot when it is reported to a tracker. */
public interface LaunchParams {
}
