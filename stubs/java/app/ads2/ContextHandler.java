package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ContextHandler implements AdListener<Object> {
    public final Object context;

    public ContextHandler(Object context) {
        this.context = context;
    }

    @Override
    public void handle(Object source, java.util.Map<String, String> params) {
    }
}
