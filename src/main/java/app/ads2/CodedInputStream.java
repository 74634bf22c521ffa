package app.ads2;

/** Reads wire-format data; a reader can be capped at a byte limit. */
public abstract class CodedInputStream extends CodedInput {
    /** Caps reading at byteLimit bytes past the current position; returns the previous limit. */
    public abstract int pushLimit(int byteLimit) throws AdException;
}
