package app.ads2;

/** A proto list backed by an array that can be made read-only. */
public interface ProtoArrayList {
    void makeImmutable(int mode);
}
