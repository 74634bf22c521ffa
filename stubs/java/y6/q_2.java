package y6;

/** Stands in for Play services' TelemetryLoggingOptions (type only). */
public final class q_2 {
}
