package app.ads2;

/** The owner of a rendered ad, to whom its mediation record belongs. */
public interface AdOwner {
}
