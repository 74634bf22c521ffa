package app.measurement;

/**
 * Base of the flag suppliers whose flag holder is not part of the app: reading the flag fails the
 * way an unreadable flag does, so its {@link LazyFlag} keeps its default.
 */
abstract class UnsuppliedPolicy<V> implements SettingPolicy<V> {
    @Override
    public V fetch() {
        throw new IllegalStateException();
    }
}
