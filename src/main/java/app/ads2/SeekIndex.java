package app.ads2;

/** Where a stream may be entered: its duration and the byte position of its start. */
public interface SeekIndex {
}
