package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyStatusEvent implements EventCallback<ReportSink> {
    public String key;
    public int code;

    public KeyStatusEvent(String key, int code) {
        this.key = key;
        this.code = code;
    }

    @Override
    public void accept(ReportSink listener) {
    }
}
