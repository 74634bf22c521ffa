package app.ads2;

/** Mapped response, as ResponseMapper uses it. */
public class MappedResponse {

}
