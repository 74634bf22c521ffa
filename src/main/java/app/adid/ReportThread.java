package app.adid;

import java.util.Map;

/**
 * Carries one lookup report (its fields as a map) off the caller's thread. The code names no
 * address to send it to, so the thread only holds the fields.
 */
public class ReportThread extends Thread {
    public final Map<String, String> fields;

    public ReportThread(Map<String, String> fields) {
        this.fields = fields;
    }
}
