package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class EventRecord2 extends Exception {
    public Object AppComponent;
    public Object DebugDumper;
    public Object name;
    public String origin;
    public Object params;
}
