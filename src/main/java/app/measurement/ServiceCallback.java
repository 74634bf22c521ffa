/*
 * Relays listener callbacks to an AppMetadataManager. onEvent turns away an empty event name,
 * logging a warning through the manager's appContext2 when that is non-null. Otherwise it posts a
 * TaskRunner holding this callback, the name and the bundle to the manager's getLogger().
 * onComplete passes upload results unchanged to handleUploadResponse.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads2.TaskRunner;

import com.google.android.gms.measurement.internal.d_2;

import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public final class ServiceCallback implements FocusChangeListener, EventListener {

    public final AppMetadataManager metadataManager;
    /** Another name the callers use for {@link #metadataManager}. */
    public final AppMetadataManager host;

    /**
     * Both branches assign the same manager, so host and metadataManager always refer to one
     * object, whatever i is.
     */
    public ServiceCallback(AppMetadataManager appMetadataManager, int i) {
        this.host = appMetadataManager;
        if (i != 1) {
            this.metadataManager = appMetadataManager;
            return;
        }
        this.metadataManager = appMetadataManager;
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            d_2 appContext2 = this.metadataManager.appContext2;
            if (appContext2 != null) {
                appContext2.x().warn.log(StringDecoder.StringDecryptor("ScKit-1a2dc25154158daf8b70f2c696a18a305d462e1d494f46fe8d3ae095e4b521e712d0579d8a27395bb29c2d4cf7843f38", "ScKit-eba134365014601d"), StringDecoder.StringDecryptor("ScKit-cd2c7a9c911dec79fdd8e3db8d94a449", "ScKit-eba134365014601d"));
                return;
            }
            return;
        }
        this.metadataManager.getLogger().post(new TaskRunner(this, str, bundle));
    }

    @Override
    public void onComplete(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        this.metadataManager.handleUploadResponse(str, i, th, bArr, map);
    }
}
