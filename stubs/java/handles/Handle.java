package handles;

/** Stands in for a library's handle type. */
public interface Handle {
}
