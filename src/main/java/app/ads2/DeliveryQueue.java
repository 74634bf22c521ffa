package app.ads2;

/** Where a request queue posts finished responses; the queue only keeps it. */
public interface DeliveryQueue {
}
