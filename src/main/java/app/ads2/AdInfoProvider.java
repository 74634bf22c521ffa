package app.ads2;

/*GEN*/
public interface AdInfoProvider {
    BuilderSource create();
}
