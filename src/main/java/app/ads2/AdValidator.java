package app.ads2;

/** Reports an ad, by its name, whose show was refused. */
public interface AdValidator {
    void validate(String name);
}
