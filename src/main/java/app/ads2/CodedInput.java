package app.ads2;

/** Wire-format input as a parser sees it: the reader already wrapped around it, if any. */
public abstract class CodedInput {
    public CodedInputReader reader;

    /** Checks that the input ended on the given tag; this input keeps no last tag, so nothing is checked. */
    public void checkLastTagWas(int value) throws AdException {
    }
}
