package app.ads2;

import java.util.LinkedHashMap;

/** Base of the builders that collect keyed providers, in insertion order, before building a map. */
public abstract class MapBuilderBase {
    public final LinkedHashMap map;

    public MapBuilderBase(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
    }
}
