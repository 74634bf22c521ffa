package ads;

/** The options an ad request is built with. */
public interface AdOptions {
}
