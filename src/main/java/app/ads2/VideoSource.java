package app.ads2;

/** Supplies video to AdLoadAdapter. */
public interface VideoSource {

}
