package app.ads2;

/** One elementary stream's entry in a program map: d holds its descriptor loop's raw bytes. */
public final class EsInfo {
    public byte[] d;
}
