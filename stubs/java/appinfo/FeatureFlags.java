package appinfo;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FeatureFlags {
    public static final Value<Boolean> retryEnabled = new Value<>(false);
    public static final Value<Boolean> debugEnabled = new Value<>(false);
    public static final Value<String> endpointUrl = new Value<>(null);

    /** One flag: its value is the type's zero, its name is not held. */
    public static final class Value<T> {
        public final T value;

        public Value(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
