package app.ads2;

import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PromiseWrapper {
    public Set set;

    public PromiseWrapper(Set set) {
        this.set = set;
    }
}
