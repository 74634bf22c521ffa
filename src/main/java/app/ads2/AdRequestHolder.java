package app.ads2;

/** Holds the loader that an ad request runs through; providers bind it to an executor. */
public interface AdRequestHolder {
}
