package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Wrapper {
    public AdResponse adResponse;
    public Bar bar;

    public Wrapper(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public Wrapper(Bar bar) {
        this.bar = bar;
    }
}
