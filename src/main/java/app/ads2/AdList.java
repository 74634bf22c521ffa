package app.ads2;

import java.util.List;

/** The ad items a response carries, handed on as one value to the loaders that build from it. */
public final class AdList {
    public List<AdItem> items;
}
