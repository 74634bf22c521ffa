package app.ads2;

import app.query.QueryHandle;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class CacheServiceHolder {
    public final QueryHandle handle;

    public CacheServiceHolder(QueryHandle handle) {
        this.handle = handle;
    }
}
