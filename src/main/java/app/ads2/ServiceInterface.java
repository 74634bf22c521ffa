package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public interface ServiceInterface {
    Object getAdInfo();
    void setMuted(boolean a0);
    void show(LocalWrapper<Object> a0);
}
