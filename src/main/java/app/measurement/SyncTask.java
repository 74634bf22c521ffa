/*
 * Runnable that makes one of two calls on the connected measurement service with an upload
 * request, selected by type. Type 0 clears app data, purges stale rows, uploads events and
 * reschedules; any other value registers an app install and reschedules. When the owner's service
 * is null it logs and returns without rescheduling, and remote failures are logged, not rethrown.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class SyncTask implements Runnable {
    /**
     * 0 selects the clear-and-upload path; every other value selects registerAppInstall.
     */
    public final int type;
    public final ServiceConnectionOwner owner;
    public final UploadRequest payload;

    public SyncTask(ServiceConnectionOwner owner, UploadRequest payload, int type) {
        this.type = type;
        // Both branches store the same fields, so type only matters in run.
        if (type != 1) {
            this.owner = owner;
            this.payload = payload;
        } else {
            this.owner = owner;
            this.payload = payload;
        }
    }

    @Override
    public final void run() {
        int type = this.type;
        
        // Message for the NullPointerException thrown when payload is null; that exception is not
        // caught here and leaves run.
        String errorMsg = StringCipher.decode("ScKit-c2bfcc5eac388952482c667f661d6a81", "ScKit-c997e48a993735ae");
        
        switch (type) {
            case 0:
                ServiceConnectionOwner owner0 = this.owner;
                IMeasurementService service0 = owner0.service;
                // Without a bound service nothing runs and no upload is rescheduled.
                if (service0 == null) {
                    owner0.appContext.getLogger2().errorLog.log(StringCipher.decode("ScKit-bb53e3709e8da25fdc60a08a94de9560a2317a2c92ef9e5c7c0651d39bdb736a0806892f37ab6dab42382918723e3f89", "ScKit-c997e48a993735ae"));
                    return;
                }
                try {
                    if (false) throw new RemoteException();
                    Objects.requireNonNull(this.payload, errorMsg);
                    // Steps run in this order inside one try. A throw from clearAppData skips the
                    // storage prepare, the event upload and the reschedule.
                    service0.clearAppData(this.payload);
                    owner0.appContext.p().purgeStaleRows();
                    owner0.uploadEvents(service0, null, this.payload);
                    owner0.scheduleUpload();
                } catch (RemoteException e) {
                    owner0.appContext.getLogger2().errorLog.logValue(StringCipher.decode("ScKit-602a156be79fa325cbdd291a014896ad39c1c2d54e00a0bf1ade65660f07f627943d4425d9e011843742f287df23cc50", "ScKit-c997e48a993735ae"), e);
                }
                return;
            // Covers type 1 and any other nonzero value.
            default:
                ServiceConnectionOwner owner1 = this.owner;
                IMeasurementService service1 = owner1.service;
                if (service1 == null) {
                    owner1.appContext.getLogger2().errorLog.log(StringCipher.decode("ScKit-32432c1fa6a790777c804c552cc5589848d497e66d4a3b76a91a045a05acc17c357219c5577c0dc287f60832f583d0c7", "ScKit-c997e48a993735ae"));
                    return;
                }
                try {
                    if (false) throw new RemoteException();
                    Objects.requireNonNull(this.payload, errorMsg);
                    service1.registerAppInstall(this.payload);
                    // Skipped when registerAppInstall throws, so a failed registration does not
                    // reschedule.
                    owner1.scheduleUpload();
                } catch (RemoteException e2) {
                    owner1.appContext.getLogger2().errorLog.logValue(StringCipher.decode("ScKit-32432c1fa6a790777c804c552cc5589848d497e66d4a3b76a91a045a05acc17cea5379e7e461b4ec593ea9c0956809b79235e8b5eafcac389bf6232eebdb706c", "ScKit-c997e48a993735ae"), e2);
                }
                return;
        }
    }
}
