package app.ads2;

/** Changes an entry of a stored config and writes the config back. */
public interface EntryMutator {
    void writeTo(ConfigStore store);
}
