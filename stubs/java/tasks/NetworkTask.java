package tasks;

import android.app.Application;

/**
 * Stands in for the in-app messaging SDK's file store: it keeps the application and the name of
 * the file (in the application's files) it reads and writes.
 */
public class NetworkTask {
    public final Application application;
    public final String fileName;

    public NetworkTask(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }
}
