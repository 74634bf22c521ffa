package app.ads2;

/** The content of a loaded ad, handed to content listeners. */
public interface AdContent {
}
