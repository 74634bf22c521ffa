package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConsentLoader {
    public final StartupContext context;

    public ConsentLoader(StartupContext context) {
        this.context = context;
    }
}
