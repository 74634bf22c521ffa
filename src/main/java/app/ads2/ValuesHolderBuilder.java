package app.ads2;

import java.util.concurrent.Executor;

/*GEN*/
public class ValuesHolderBuilder {
    public Object loadBindings;

    public Object impressionBindings;

    public Object clickBindings;

    public Object closeBindings;

    public Object openBindings;

    public Object eventBindings;

    public Object registry;

    public void addEventBinding(ListenerRegistry a0, Executor a1) {
    }

    public void addLoadBinding(ListenerRegistry a0, Executor a1) {
    }
}
