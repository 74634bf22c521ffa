package handles;

/** Something that can be released once it is no longer needed. */
public interface Handle {
    void dispose();
}
