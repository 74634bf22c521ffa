package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class RendererBinding {
    public final Object listener;
    public final String description;
    public final String name;

    public RendererBinding(Object listener, String description, String name) {
        this.listener = listener;
        this.description = description;
        this.name = name;
    }
}
