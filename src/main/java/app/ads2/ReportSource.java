package app.ads2;

/** The source a report is made about; sinks report it with the target it concerns. */
public interface ReportSource {
}
