package app.ads2;

import android.content.Context;
import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class MultiTask {
    public Context context;
    public Set<Binding<EventHandler>> set;
    public TaskConfig taskConfig;
    public TaskExecutor taskExecutor;

    public MultiTask(Context context) {
        this.context = context;
    }

    public MultiTask(Set<Binding<EventHandler>> set) {
        this.set = set;
    }

    public MultiTask(TaskConfig taskConfig) {
        this.taskConfig = taskConfig;
    }

    public MultiTask(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
