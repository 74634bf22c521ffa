/*
 * Connects to a remote service on its own handler thread, sends one request carrying the package
 * name, client version and client id, and passes the reply to waiting code through a blocking
 * queue. The constructor starts the thread and the connection; the callbacks then report an
 * outcome code with elapsed time and enqueue either the parsed reply or an error result. After a
 * connected exchange, successful or not, the client is disconnected and the thread quit.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;
import strings.StringDecoder;

public final class ServiceConnector2 implements BaseClient.ConnectionCallbacks, BaseClient.ConnectionFailedListener {

    public final String packageName;

    public final int clientVersion;

    public final String clientId;

    public final ErrorReporter4 callback;

    public final ServiceClient2 client;

    /**
     * Filled by the connection callbacks; consumers take results from it.
     */
    public final LinkedBlockingQueue<ResponseMessage> resultQueue;

    public final HandlerThread workerThread;

    public final long startTime;


    public ServiceConnector2(Context context, int n, int clientVersion, String packageName, String clientId, ErrorReporter4 callback) {
        this.packageName = packageName;
        this.clientVersion = clientVersion;
        this.clientId = clientId;
        this.callback = callback;
        HandlerThread workerThread = new HandlerThread(StringDecoder.StringDecryptor("ScKit-9e3bb56fac0db3e756b862ab3b985f2c", "ScKit-400a31c9281587f5"));
        this.workerThread = workerThread;
        workerThread.start();
        this.startTime = System.currentTimeMillis();
        // The client runs its callbacks on the worker thread's looper and uses this object for
        // both connection and failure callbacks.
        this.client = new ServiceClient2(context, this.workerThread.getLooper(), this, this, 19621000);
        this.resultQueue = new LinkedBlockingQueue<>();
        // Connecting comes last so the queue and start time exist before any callback can use
        // them.
        this.client.checkAvailabilityAndConnect();
    }

    public static ResponseMessage createErrorResult() {
        return new ResponseMessage(1, null, 1);
    }

    public final void disconnectClient() {
        BaseClient clientV2 = this.client;
        if(clientV2 == null) {
            return;
        }

        if(clientV2.isConnected()) {
            this.client.disconnect();
            return;
        }

        if(this.client.isConnecting()) {
            this.client.disconnect();
        }
    }

    public final void reportOutcome(int n, long startTime, Exception error) {
        // Elapsed time is measured from the given start: with startTime 1000 and a current time of
        // 1250 the callback receives 250.
        this.callback.report(n, System.currentTimeMillis() - startTime, error);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        RemoteBinderBase proxy;
        try {
            // If the binder is unavailable or dead, proxy stays null and nothing is enqueued,
            // disconnected or quit.
            proxy = this.client.getService();
        }
        catch(IllegalStateException | DeadObjectException e) {
            proxy = null;
        }

        if(proxy != null) {
            try {
                ServiceRequest serviceRequest = new ServiceRequest(this.clientVersion, this.packageName, this.clientId);
                Parcel requestParcel = proxy.obtainRequestParcel();
                ParcelUtil.writeParcelable(requestParcel, serviceRequest);
                // Transaction code 3 carries the request; the reply parcel is recycled only after
                // the response has been read from it.
                Parcel replyParcel = proxy.transactForReply(3, requestParcel);
                ResponseMessage responseMessage = ParcelUtil.readParcelable(replyParcel, ResponseMessage.CREATOR);
                replyParcel.recycle();
                this.reportOutcome(5011, this.startTime, null);
                this.resultQueue.put(responseMessage);
            }
            catch(Throwable error) {
                try {
                    Exception wrapped = new Exception(error);
                    // Any failure in the exchange, including an interrupted put, is reported as
                    // code 2010 with the cause wrapped; cleanup runs whether or not reporting
                    // itself throws.
                    this.reportOutcome(2010, this.startTime, wrapped);
                }
                catch(Throwable e) {
                    this.disconnectClient();
                    this.workerThread.quit();
                    throw e;
                }

                this.disconnectClient();
                this.workerThread.quit();
                return;
            }

            this.disconnectClient();
            this.workerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            this.reportOutcome(4011, this.startTime, null);
            // A suspended connection still unblocks a waiting consumer with an error result whose
            // two integer fields are 1; an interrupted put is dropped.
            this.resultQueue.put(ServiceConnector2.createErrorResult());
        }
        catch(InterruptedException interruptedException) {
        }
    }

    @Override
    public final void onConnectionFailed(StatusResult status) {
        try {
            this.reportOutcome(4012, this.startTime, null);
            this.resultQueue.put(ServiceConnector2.createErrorResult());
        }
        catch(InterruptedException interruptedException) {
        }
    }
}
