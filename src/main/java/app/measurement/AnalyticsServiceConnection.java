/*
 * Turns the binder from a bound service into a DeviceTask and hands it to a worker thread. The
 * interface found in-process under the descriptor is used when present, otherwise the binder is
 * wrapped in a RemoteBundleProxy. The result is posted as a TaskRunnable through
 * owner.measurementService.b(). A null binder, or a RuntimeException while connecting, is only
 * logged through owner.measurementService.x(), and nothing is posted. Disconnection is also only
 * logged.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.flags.DeviceTask;
import app.flags.RemoteBundleProxy;
import app.flags.VersionInfo;
import app.task.TaskRunnable;
import strings.StringDecoder;

/**
 * Connection to the remote measurement service.
 * Once connected, the bound interface is handed to the worker as a task.
 */
public final class AnalyticsServiceConnection implements ServiceConnection {

    /**
     * Supplies the measurement context that every callback here logs through and posts work to.
     */
    public final VideoListener owner;
    public final String packageName;

    public AnalyticsServiceConnection(VideoListener owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    /**
     * When system connects to service this is called
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is logged on the i channel and the method ends without posting a task.
        if (service == null) {
            this.owner.measurementService.x().i.logMessage(StringDecoder.StringDecryptor("ScKit-fdd806c2fa61440774a9c35da4b9b361590fde59905c321e19672011e0ac86042dfedebeb31b242bae57e3c06b4554de69ec83fc84017bc60a233748329f48f4", "ScKit-4e0ede915f4ee320"));
        } else {
            try {

                // use the local interface if there is one, otherwise wrap the binder in a proxy
                String descriptor = StringDecoder.StringDecryptor("ScKit-4e34a4375985cb9031ea140fe80c10477c4e0b21fcbd08e902c1ff5c389ce768d0889b496a210fa855129a9f18771af9fa46ff115e08a26f0e8ad1933312e10499bcc75574cc8653a67556159e0a08e6", "ScKit-4e0ede915f4ee320");
                DeviceTask measurementService;
                int versionId = VersionInfo.version;

                // queryLocalInterface returns the binder's own interface when it is registered
                // under this descriptor. The instanceof check accepts it only if it is already a
                // DeviceTask, so a foreign interface falls back to the proxy.
                IInterface iInterface = service.queryLocalInterface(descriptor);
                if (iInterface instanceof DeviceTask) {
                    measurementService = (DeviceTask) iInterface;
                } else {
                    measurementService = new RemoteBundleProxy(service);
                }

                if(measurementService == null) {
                    this.owner.measurementService.x().i.logMessage(StringDecoder.StringDecryptor("ScKit-fdd806c2fa61440774a9c35da4b9b3616be05401c776d44ccf7b267054ebdcc20951c18d7760563da6b8a52471cd259b3b086dc72c86da9bfcdfde64b7324cb0", "ScKit-4e0ede915f4ee320"));
                    return;
                }

                // The message is logged on the n channel before posting, so it appears even if the
                // posted task fails later.
                this.owner.measurementService.x().n.logMessage(StringDecoder.StringDecryptor("ScKit-fdd806c2fa61440774a9c35da4b9b361c28b09b2f458f713f83401d7cca13e0474bddd800384febf3ce794575464c057", "ScKit-4e0ede915f4ee320"));
                // hand the connected interface to the worker
                this.owner.measurementService.b().post(new TaskRunnable(this, measurementService, this));
            } catch (RuntimeException e) {
                // A RuntimeException from building the proxy or posting the task is logged along
                // with the exception, and no task is posted.
                this.owner.measurementService.x().i.logWithArg(StringDecoder.StringDecryptor("ScKit-d2c0d79086962ae70cf3f4cf9c81099fc8e646a69c2a0f8b6ce0b83dfb0f38c5324ec294e36efec1a167eb2832f4f9068aab820eebeaaac717f6b96f87698d5a", "ScKit-4e0ede915f4ee320"), e);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only a message is logged here; no reference held by this class is cleared.
        this.owner.measurementService.x().n.logMessage(StringDecoder.StringDecryptor("ScKit-fdd806c2fa61440774a9c35da4b9b3612974c1f5854cea109fdccea067e3d3e3e1a111ca602b7fd8ea235d90b643d62c", "ScKit-4e0ede915f4ee320"));
    }
    
}
