package app.ads2;

/** The parameters a request component is built from, held like an ad config. */
public class ComponentParams extends AdConfigHolder implements MetadataOwner {
    public ComponentParams(Object config) {
        super(config);
    }

}
