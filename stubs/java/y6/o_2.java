package y6;

import android.os.Parcel;

/** Stands in for Play services' TelemetryData; no telemetry is kept here, so it writes no fields. */
public class o_2 {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
