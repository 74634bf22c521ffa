package nb;

/** Stands in for the in-app-messaging SDK's reactive subscriber: c = next value, l = error, k = request. */
public interface i1_2 {
    void c(Object value);

    void l(Throwable error);

    void k(long amount);
}
