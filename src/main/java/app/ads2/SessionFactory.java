package app.ads2;

/*GEN*/
public interface SessionFactory {
    Object create();
}
