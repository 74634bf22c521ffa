/*
 * Runnable that sends an upload request to the connected measurement service: type 0 stores app
 * info and any other value deletes app data. A null service is logged and ends the run. Case 0
 * reschedules the upload even after a remote failure, while the other path reschedules only after
 * success.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class UploadTask2 implements Runnable {
    /**
     * 0 selects storeAppInfo; every other value selects deleteAppData.
     */
    public final int type;
    public final ServiceConnectionOwner owner;
    public final UploadRequest payload;

    public UploadTask2(ServiceConnectionOwner owner, UploadRequest payload, int type) {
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
        
        // Message for the NullPointerException thrown when payload is null; it is not caught and
        // leaves run.
        String errorMsg = StringCipher.decode("ScKit-a9d29fb5924cd67b3b3a77493901e5d2", "ScKit-36e57cf66ba5eede");
        
        switch (type) {
            case 0:
                ServiceConnectionOwner owner0 = this.owner;
                IMeasurementService service0 = owner0.service;
                // Logged with no reschedule, the same as the other path.
                if (service0 == null) {
                    owner0.appContext.getLogger2().errorLog.log(StringCipher.decode("ScKit-5724c2145ceb0c46edaff508d42f11756f81cee45e721658add0b03d6fedc09e7e66c1b01beb36b137e3a53ab6e172e507343ee619dbb296e0be971c62603168", "ScKit-36e57cf66ba5eede"));
                } else {
                    try {
                        if (false) throw new RemoteException();
                        Objects.requireNonNull(this.payload, errorMsg);
                        service0.storeAppInfo(this.payload);
                    } catch (RemoteException e) {
                        owner0.appContext.getLogger2().errorLog.logValue(StringCipher.decode("ScKit-5724c2145ceb0c46edaff508d42f11756f81cee45e721658add0b03d6fedc09e83cc2eb0ab75945d1ab4ce007e0308293497f8bae93307538feec0a5c06036f4", "ScKit-36e57cf66ba5eede"), e);
                    }
                    // Outside the try, so this runs after storeAppInfo whether or not it threw a
                    // RemoteException; a null payload throws before reaching it.
                    owner0.scheduleUpload();
                }
                return;
            // Covers type 1 and any other nonzero value.
            default:
                ServiceConnectionOwner owner1 = this.owner;
                IMeasurementService service1 = owner1.service;
                if (service1 == null) {
                    owner1.appContext.getLogger2().errorLog.log(StringCipher.decode("ScKit-1911b5bec5ae5506fa1da5031b2c49cf204c21667c7a1032063580f53b022255d8d445ac6e28767f1566d54f99751ef3", "ScKit-36e57cf66ba5eede"));
                    return;
                }
                try {
                    if (false) throw new RemoteException();
                    Objects.requireNonNull(this.payload, errorMsg);
                    service1.deleteAppData(this.payload);
                    // This is skipped when deleteAppData throws, unlike case 0.
                    owner1.scheduleUpload();
                } catch (RemoteException e2) {
                    owner1.appContext.getLogger2().errorLog.logValue(StringCipher.decode("ScKit-1911b5bec5ae5506fa1da5031b2c49cf204c21667c7a1032063580f53b022255e30eac7a4cb6289e122baa1bda08bf38", "ScKit-36e57cf66ba5eede"), e2);
                }
                return;
        }
    }
}
