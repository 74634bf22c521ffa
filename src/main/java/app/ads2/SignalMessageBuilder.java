package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class SignalMessageBuilder {
    public Object build() { return null; }
    public void copyOnWrite() { }
    public Object instance;
    public Object isBuilt;
    public void setAdId(String a0) { }
    public void setStatusCode(long a0) { }
}
