package app.ads2;

import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public interface SignalSetSource {
    Set get();
}
