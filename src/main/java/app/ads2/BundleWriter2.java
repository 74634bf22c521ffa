package app.ads2;

/** Writes its values into the Bundle it is given. */
public interface BundleWriter2 {
    void write(Object bundle);
}
