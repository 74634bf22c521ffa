package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ModeHandler implements AdListener<Object> {
    public final int kind;

    public ModeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Object source, java.util.Map<String, String> params) {
    }
}
