package app.ads2;

/** Marks an ad that click events come from. */
public interface AdClickEvent {
}
