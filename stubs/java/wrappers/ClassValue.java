package wrappers;

import holders.Holder;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ClassValue<T> extends Holder {
    public final T value;

    public ClassValue(T value) {
        this.value = value;
    }
}
