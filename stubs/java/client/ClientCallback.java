package client;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ClientCallback {
    public final int kind;

    public ClientCallback(int kind) {
        this.kind = kind;
    }
    public String target;
}
