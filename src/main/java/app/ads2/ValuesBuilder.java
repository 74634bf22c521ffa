package app.ads2;

/** Collects values settings for AdLoaderImpl. */
public class ValuesBuilder {

}
