package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class PageResultCallback {
    public final AdResultHolder holder;
    public final int kind;

    public PageResultCallback(AdResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
