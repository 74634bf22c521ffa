package app.ads2;

/*GEN*/
public interface SessionFactory {
    BuilderSource create();
}
