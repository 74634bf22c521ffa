package app.ads2;

/** Parses the server response of an ad. */
public interface ResponseParser {
}
