package ads.tasks;

import app.errordialog.FeatureVersion;

/**
 * A call on a connection that may need service features: before running it, the connection asks
 * which features it needs and whether it may still run when they are missing.
 */
public abstract class FeatureApiCall extends ApiCall {

    public FeatureApiCall(int featureId) {
        super(featureId);
    }

    public abstract FeatureVersion[] getRequiredFeatures(com.google.android.gms.common.api.internal.h_2 connection);

    public abstract boolean canRunWith(com.google.android.gms.common.api.internal.h_2<?> connection);
}
