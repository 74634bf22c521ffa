package app.flags;

import android.content.Context;
import android.os.Bundle;

import app.query.QueryHandle;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ActivityHolder {
    public QueryHandle handle;

    public static ActivityHolder createQuery(Context context, String origin, String name, String value, Bundle params) {
        return null;
    }
}
