package callbacks;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BoundedQueue implements app.ads2.EventCallback<Object> {
    public final int userId;
    public final int kind;

    public BoundedQueue(int userId, int kind) {
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
