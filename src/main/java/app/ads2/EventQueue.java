package app.ads2;

import ads.LogEvent;

/** A queue that takes events to send later. */
public interface EventQueue {
    void enqueue(LogEvent event);
}
