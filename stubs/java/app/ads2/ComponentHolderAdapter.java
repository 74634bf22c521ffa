package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ComponentHolderAdapter implements AdRequestPipeline, ComponentLoader {
    public final RequestComponentHolder2 holder;

    public ComponentHolderAdapter(RequestComponentHolder2 holder) {
        this.holder = holder;
    }

    /** The component of the holder's last load. */
    @Override
    public Object getLastComponent() {
        return holder.getRequestComponent();
    }

    /** A load in the pipeline's shape; the holder takes none, so nothing is loaded. */
    @Override
    public Object loadWith(RequestParams params, ComponentFactory factory, RequestComponent component) {
        return null;
    }
}
