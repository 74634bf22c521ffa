package tasks;

import config.ServiceConfig;

/**
 * Stands in for an in-app messaging SDK object built from the service settings; it keeps the
 * settings it was made with.
 */
public class SensorTask {
    public final ServiceConfig config;

    public SensorTask(ServiceConfig config) {
        this.config = config;
    }
}
