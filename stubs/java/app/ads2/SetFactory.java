package app.ads2;

import java.util.Collections;
import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SetFactory implements Callback2<Void> {
    public final int kind;

    public SetFactory(int kind) {
        this.kind = kind;
    }

    public static Set create(int kind, boolean flag) {
        return Collections.emptySet();
    }

    public Set get() {
        return Collections.emptySet();
    }

    @Override
    public void onSuccess(Void result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
