package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DelegateTask extends TaskItem<Object, Void, Object> {
    public final TsExtractor pool;

    public DelegateTask(TsExtractor pool) {
        this.pool = pool;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
