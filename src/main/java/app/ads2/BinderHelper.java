package app.ads2;

/**
 * One reason a user may give for hiding a native ad: the text shown for it and the value reported
 * when it is chosen. Both are non-empty.
 */
public final class BinderHelper implements RemoteResult {
    public final String description;
    public final String reportValue;

    public BinderHelper(String description, String reportValue) {
        this.description = description;
        this.reportValue = reportValue;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
