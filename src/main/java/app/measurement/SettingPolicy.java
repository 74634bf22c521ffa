package app.measurement;

/** Supplies the current value of one measurement flag for its {@link LazyFlag}. */
public interface SettingPolicy<V> {
    V fetch();
}
