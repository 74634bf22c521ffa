package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class EventEmitter {
    public <T> void emit(EventCallback<T> action) {
    }

    public void emit(ErrorEvent event) {
    }
}
