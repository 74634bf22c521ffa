package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ViewRegistrar {
    public Scheduler scheduler;
    public ViewGroup viewGroup;
    public Context context;
    public Set set;

    public ViewRegistrar(Scheduler scheduler, ViewGroup viewGroup, Context context, Set set) {
        this.scheduler = scheduler;
        this.viewGroup = viewGroup;
        this.context = context;
        this.set = set;
    }
}
