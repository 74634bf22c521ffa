package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
// A dependency that a relay is built for; it holds no dispatcher of its own.
public class Dependency extends RelayHost {
    public Dependency() {
        super(null);
    }
}
