package app.ads2;

/*GEN*/
public interface EventLoaderFactory {
    BuilderSource create();
}
