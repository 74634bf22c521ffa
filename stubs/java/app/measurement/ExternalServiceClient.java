package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The client of the external install-data service; with the service not held it is never available. */
public final class ExternalServiceClient {
    public d_2 host;

    public boolean isAvailable() {
        return false;
    }
}
