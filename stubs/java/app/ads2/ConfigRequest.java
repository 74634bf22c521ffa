package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConfigRequest implements UpdateEvent {
    public final TaskHolder holder;
    public final String url;
    public final String name;

    public ConfigRequest(TaskHolder holder, String url, String name) {
        this.holder = holder;
        this.url = url;
        this.name = name;
    }
}
