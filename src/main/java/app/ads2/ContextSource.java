package app.ads2;

import android.content.Context;

/** Provides the context the ad components were made with, from their ContextHolder. */
public final class ContextSource implements Provider4<Context>, AppContextSource {
    public ContextHolder holder;

    @Override
    public Context get() {
        return holder.context;
    }

    @Override
    public Context getContext() {
        return holder.context;
    }
}
