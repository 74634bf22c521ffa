package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FacadeFactory {
    public Provider4 provider4;
    public Provider4 provider42;

    public FacadeFactory(Provider4 provider4, Provider4 provider42) {
        this.provider4 = provider4;
        this.provider42 = provider42;
    }
}
