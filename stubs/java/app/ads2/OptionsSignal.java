package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class OptionsSignal {
    public Object object;
    public Object object2;

    public OptionsSignal(Object object, Object object2) {
        this.object = object;
        this.object2 = object2;
    }
}
