/*
 * Holds the context, service API and request builder an ad loader needs. The nested builder
 * obtains a remote Stub module through the shared session manager. It reads SessionHolder.INSTANCE
 * during construction, so that singleton must already hold a session manager before any builder is
 * created.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdRequestBuilder3;
import app.ads2.AdServiceApi;
import app.ads2.AdSessionManager;
import app.ads2.AdapterLoader;
import app.ads2.RemoteLoaderTask;
import app.ads2.Stub;
import app.ads2.SessionHolder;

import java.util.Objects;

import strings.StringDecoder;

public class AdLoader {

    public final Context context;
    public final AdServiceApi adManager;
    public final AdRequestBuilder3 adConfig;

    public AdLoader(Context context, AdServiceApi adManager, AdRequestBuilder3 adConfig) {
        this.context = context;
        this.adManager = adManager;
        this.adConfig = adConfig;
    }

    public static class AdLoaderBuilder {

        public final Context context;
        public final Stub adLoader;

        public AdLoaderBuilder(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId) {
            com.google.android.gms.common.internal.a_2.i(context, StringDecoder.StringDecryptor("ScKit-52bcc168938e37cac48d02293fa294b028071da930a0eab46d260c28d59227e5", "ScKit-1e16d3339e5b8b97"));

            // appContext is the very object passed in; no application-level context is derived
            // from it.
            Context appContext = context;
            AdSessionManager sessionManager = SessionHolder.INSTANCE.sessionManager;
            AdapterLoader adapterLoader = new AdapterLoader();
            // Fails fast with NullPointerException when the shared session manager is unset,
            // before any module loading starts.
            Objects.requireNonNull(sessionManager);

            // Throws ClassCastException if the loaded module is not a Stub.
            Stub service = (Stub) (new RemoteLoaderTask(sessionManager, context, adUnitId, adapterLoader)).loadModule(context, false);
            this.context = appContext;
            this.adLoader = service;
        }
    }
}
