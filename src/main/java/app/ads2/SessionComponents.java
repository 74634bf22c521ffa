package app.ads2;

/** The components of one SDK session that a snapshot holder is built with. */
public interface SessionComponents {
}
