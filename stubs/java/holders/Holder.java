package holders;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Holder {
    public static Holder empty() {
        return new Holder();
    }
}
