package app.ads2;

/**
 * The last mapping step of a load chain. Kind 0 stores the value that arrives as the ad of an
 * AdResultHolder2 and hands the holder on; kind 1 hands on the render result it was built with,
 * once the view it waited for is bound.
 */
public final class TaskDispatcher3 implements ErrorMapper<Object, Object> {
    public final int kind;
    public final Object target;

    public TaskDispatcher3(AdResultHolder2 holder) {
        this.kind = 0;
        this.target = holder;
    }

    public TaskDispatcher3(AdRenderResult render) {
        this.kind = 1;
        this.target = render;
    }

    public TaskDispatcher3(AdLoader7 loader) {
        this.kind = 2;
        this.target = loader;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                AdResultHolder2 holder = (AdResultHolder2) target;
                holder.result = input;
                return holder;
            }
            default:
                return target;
        }
    }
}
