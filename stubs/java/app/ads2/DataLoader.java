package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DataLoader {
    public SdkComponents sdkComponents;
    public KeyHolder keyHolder;
    public Object object;

    public DataLoader(SdkComponents sdkComponents, KeyHolder keyHolder, Object object) {
        this.sdkComponents = sdkComponents;
        this.keyHolder = keyHolder;
        this.object = object;
    }
}
