package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultSessionSource implements BooleanFlagProperty {
    public final Context context;
    public final BooleanFlagProperty upstream;

    public DefaultSessionSource(Context context, BooleanFlagProperty upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec2 dataSpec) {
        return 0L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public void close() {
    }
}
