package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class FieldMap<T, U> {
    public Map.Entry<T, Object> getArrayEntryAt(int a0) { return null; }
    public Object overflowEntries;
    public void put(T a0, Object a1) { }
    public Object size() { return null; }
}
