package app.ads2;

/*GEN*/
public abstract class BuilderSource {
    public Object executor;
}
