package app.ads2;

/** Supplies click to AdLoadAdapter. */
public interface ClickSource {

}
