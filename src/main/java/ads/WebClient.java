package ads;

/** The web client a task set sends its requests through. */
public interface WebClient {
}
