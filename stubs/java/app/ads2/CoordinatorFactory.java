package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class CoordinatorFactory implements Provider4<Object> {
    public Provider4 provider4;
    public Provider4 provider42;
    public int value;

    public CoordinatorFactory(Provider4 provider4, Provider4 provider42, int value) {
        this.provider4 = provider4;
        this.provider42 = provider42;
        this.value = value;
    }

    @Override
    public Object get() {
        return null;
    }
}
