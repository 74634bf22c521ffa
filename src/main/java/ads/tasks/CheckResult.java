package ads.tasks;

import app.errordialog.FeatureVersion;

/** The API method a Builder makes: it keeps the builder, whose runner performs the call. */
public final class CheckResult<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> extends ApiMethod<A, ResultT> {

    public final ApiMethod.Builder<A, ResultT> builder;

    public CheckResult(ApiMethod.Builder<A, ResultT> builder, FeatureVersion[] features, boolean autoResolve, int featureId) {
        super(features, autoResolve, featureId);
        this.builder = builder;
    }
}
