/*
 * Connects to an ad service through an AdServiceClient and, once connected, sends one request
 * chosen by requestType. Results of a sent request go to a ResultCallback4 built from this object.
 * Every failure path completes the inherited streamResult with ApiException(1). Callers set
 * requestType, and path for type 3, before the connection completes, because onConnected reads
 * them only then.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.errordialog.StatusResult;
import app.core.AppContainer;
import strings.StringDecoder;
import app.ads2.Logger2;

public final class ServiceConnector extends BaseClient {
    /**
     * Read only when requestType is 3.
     */
    public String path;
    public int requestType = 1;

    public ServiceConnector(Context context) {
        // This object is given to the client as both of its callback arguments, and the client is
        // built with the container's looper.
        Looper looper = AppContainer.instance.looperProvider.get();
        connection = new AdServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (lock) {
            // disposed is set before the request is sent, so onConnected acts at most once per
            // instance even if the connection reports again.
            if (!disposed) {
                disposed = true;
                try {
                    // Only types 2 and 3 send a request. Any other value, including the default 1,
                    // publishes ApiException(1) immediately.
                    if (requestType == 2) {
                        connection.getAdService().sendRequest(client, new ResultCallback4(this));

                    } else if (requestType == 3) {
                        connection.getAdService().sendPathRequest(path, new ResultCallback4(this));
                    } else {
                        streamResult.setException(new ApiException(1));
                    }
                } catch (RemoteException | IllegalArgumentException e) {
                    streamResult.setException(new ApiException(1));
                } catch (Throwable throwable) {
                    // Any other throwable is reported through the crash reporter, using the app
                    // initializer's context and config, before the result fails.
                    AppContainer app = AppContainer.instance;
                    AdsInitializer2 adsInitializer21 = app.initializer;
                    String message = StringDecoder.decrypt("ScKit-2c0ac5d92667f90dffa567a64357294b45744eb5f4d4f9b4d93a2d09da869ea9832a67ba10718f94a953a164c8a43467", "ScKit-a4da9ce76d8f352f");
                    CrashReporter.installHandlers(adsInitializer21.appContext, adsInitializer21.config).
                            report(throwable, message);
                    streamResult.setException(new ApiException(1));
                }
            }
        }
        return;
    }

    @Override
    public final void onConnectionFailed(StatusResult connectionresult) {
        // Unlike onConnected, this path neither takes the lock nor checks or sets disposed.
        Logger2.logDebug(StringDecoder.decrypt("ScKit-5b0c32e45e153d20a95e47426f89f770e6fd671b440d3328f0944cff39f4b14016de5306b06401b539c6fd4f87a51648bfe1743dbd79d3b108074896fd67d4f4", "ScKit-a4da9ce76d8f352f"));
        streamResult.setException(new ApiException(1));
    }
}
