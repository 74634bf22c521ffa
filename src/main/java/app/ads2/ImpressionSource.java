package app.ads2;

/** Supplies impression to AdLoadAdapter. */
public interface ImpressionSource {

}
