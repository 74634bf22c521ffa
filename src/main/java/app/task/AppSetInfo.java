package app.task;

/** The app set id a preference store holds for the app. */
public final class AppSetInfo {
    public final String appSetId;

    public AppSetInfo(String appSetId) {
        this.appSetId = appSetId;
    }
}
