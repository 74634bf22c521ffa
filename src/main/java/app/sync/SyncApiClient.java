/*
 * Requests a time result through a Google Play services API client, but only when Play services on
 * the device is at least version 212800000. When that check passes, it builds one read call whose
 * work is done by ClientCallback and hands it to doRead; otherwise it returns a task that has
 * already failed.
 */
package app.sync;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.errordialog.PlayServicesAvailability;
import app.result.FailedResult;
import app.tasks.Task;
import app.tasks.Tasks;
import app.time.TimeResult;
import app.time.TimeSource;
import ads.tasks.ApiMethod;
import strings.StringDecoder;
import app.constants.SharedConstants;
import app.errordialog.FeatureVersion;
import app.client.ClientCallback;

public final class SyncApiClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> implements TimeSource {
    /**
     * One API descriptor created once for the class and passed to the superclass by every
     * instance.
     */
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> API = new com.google.android.gms.common.api.a_2<>(StringDecoder.StringDecryptor("ScKit-3ed316fcbb06eacebac37c89e0d71e72", "ScKit-3f83de59bbf7b593"), new SyncClientBuilder(), new com.google.android.gms.common.api.a_2.g_2());
    public final PlayServicesAvailability availability;
    public final Context context;

    public SyncApiClient(Context context, PlayServicesAvailability playServicesClient) {
        super(context, API, com.google.android.gms.common.api.a_2.d_2.a, com.google.android.gms.common.api.b_2.a_2.c);
        this.context = context;
        this.availability = playServicesClient;
    }

    @Override
    public final Task<TimeResult> fetchResult() {
        // A result of 0 means the required version is present; any other value skips the service
        // call entirely.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            ApiMethod.Builder builder = new ApiMethod.Builder();
            builder.features = new FeatureVersion[]{SharedConstants.defaultInstance};
            builder.runner = new ClientCallback(this);
            builder.autoResolve = false;
            builder.featureId = 27601;
            return doRead(builder.build());
        }
        // Fails with a Status carrying code 17 and no message, without contacting the service.
        return Tasks.forException(new FailedResult(new Status(17, null)));
    }
}
