package app.ads2;

/** Extra values sent with a report request. */
public interface RequestExtras {
}
