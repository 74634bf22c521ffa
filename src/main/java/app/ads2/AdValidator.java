package app.ads2;

/** Reports an ad, by its key or name, whose show was refused. */
public interface AdValidator {
    void report(String key);
}
