package app.ads2;

/** One step that turns an input into an output, e.g. a write on an open database or a parse. */
public interface DatabaseAction<I, O> {
    O execute(I input) throws Exception;
}
