package app.ads2;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerManager {
    public RegistrySet registrySet;
    public Set listenerSet;
    public Scheduler scheduler;
    public ScheduledExecutorService scheduledExecutorService;

    public ListenerManager(RegistrySet registrySet, Set listenerSet, Scheduler scheduler,
            ScheduledExecutorService scheduledExecutorService) {
        this.registrySet = registrySet;
        this.listenerSet = listenerSet;
        this.scheduler = scheduler;
        this.scheduledExecutorService = scheduledExecutorService;
    }
}
