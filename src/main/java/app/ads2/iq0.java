package app.ads2;

/**
 * A request bundle could not be loaded; code says why (3: no loader was configured or every
 * configured loader failed).
 */
public final class iq0 extends Exception {
    public final int code;

    public iq0(int code) {
        super("request bundle load failed, code " + code);
        this.code = code;
    }
}
