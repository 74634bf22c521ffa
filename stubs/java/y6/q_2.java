package y6;

import com.google.android.gms.common.api.a_2;

/** Stands in for Play services' TelemetryLoggingOptions, the telemetry API's options (type only). */
public final class q_2 implements a_2.d_2 {
}
