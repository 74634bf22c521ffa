package app.keys;

import java.util.Set;

import encoding.KeyEntry;

/** A destination for events: its settings as bytes, and the encodings it accepts. */
public interface PrefsWriter {
    byte[] toBytes();

    Set<KeyEntry> getKnownKeys();
}
