package ads;

/** The type of a report, as the report payload records it. */
public interface ReportType {
}
