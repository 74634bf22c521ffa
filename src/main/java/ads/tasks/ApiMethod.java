/*
 * Describes an API method by its required feature versions, whether it may auto-resolve, and a
 * feature id. It is built through a nested Builder that holds a runner and produces a CheckResult.
 */
package ads.tasks;

import androidx.annotation.RecentlyNonNull;

import app.errordialog.FeatureVersion;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.Preconditions;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public abstract class ApiMethod<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> {
    public final boolean autoResolve;
    public final int apiFeatureId;
    public final FeatureVersion[] features;

    public ApiMethod(FeatureVersion[] features, boolean autoResolve, int apiFeatureId) {
        this.features = features;
        // autoResolve can only be true when features is non-null, so null features with
        // autoResolve true stores false.
        this.autoResolve = features != null && autoResolve;
        this.apiFeatureId = apiFeatureId;
    }

    public static class Builder<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> {
        public FeatureVersion[] features;
        public ValueIterator<A, TaskCompletionSource<ResultT>> runner;

        public boolean autoResolve = true;
        public int featureId = 0;

        @RecentlyNonNull
        public ApiMethod<A, ResultT> build() {
            // build rejects a missing runner. The builder itself goes to CheckResult with its
            // current features, autoResolve (default true) and featureId (default 0).
            Preconditions.b(runner != null,
                    StringDecoder.StringDecryptor("ScKit-3dc47698d596c4264b5573a5193ff1898020425998849635e9ccd006b3a3a4e8", "ScKit-9b1ddaa73c4ea963"));
            return new CheckResult(this, features, autoResolve, featureId);
        }
    }
}
