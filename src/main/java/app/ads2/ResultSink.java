package app.ads2;

/** Takes load results handed on by a dispatcher. */
public interface ResultSink {
    void submit(LoadResult result);
}
