package app.ads2;

import android.content.Context;

/** Hands out the context a component is built with. */
public interface ContextModule {
    Context provideContext();
}
