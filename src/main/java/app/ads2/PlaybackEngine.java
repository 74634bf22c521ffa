package app.ads2;

/** The playback side a message waiter sends to: its thread, that thread's handler, and whether it was released. */
public abstract class PlaybackEngine implements MessageSender {
    public boolean released;
    public Thread playbackThread;
    public PlayerHandler handler;
}
