package app.ads2;

/** Receives motion values posted to a handler's thread. */
public interface ChannelSink {
    void onMotion(int first, int second, int third, float fourth);
}
