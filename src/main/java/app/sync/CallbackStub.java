/*
 * Receives one kind of incoming binder call, which carries a status and an optional time value,
 * and completes the task owned by the receiving object with either a TimeResult or a FailedResult.
 * The stub registers itself under a fixed interface descriptor. onTransact casts this to both
 * ResultCallback and ValueIterator to reach the completion source, so the concrete object must be
 * both.
 */
package app.sync;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.result.FailedResult;
import app.tasks.TaskCompletionSource;
import app.time.TimeInfo;
import app.time.TimeResult;
import strings.StringDecoder;

public class CallbackStub extends Binder implements IInterface {
    public CallbackStub() {
        attachInterface(this, StringDecoder.StringDecryptor("ScKit-86e15933785bef8d2fb3c8f0ed2f5599a36173c9a7cdb371b5256145927846f536a54fb87251889f61bd4f171ac525850f0cebb5ba470485c1b4941d1834d157", "ScKit-6547865117761d6c"));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean onTransact;
        // Codes above 16777215 (0xFFFFFF) go to Binder's own handling first; if it does not handle
        // them, the method falls through and returns false, because such a code is never 1.
        if (code > 16777215) {
            onTransact = super.onTransact(code, parcel, reply, flags);
            if (onTransact) {
                return true;
            }
        } else {
            // Ordinary codes must carry the matching interface token, or enforceInterface throws
            // before anything is read.
            parcel.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        }
        ResultCallback result = (ResultCallback) this;
        if (code != 1) {
            return onTransact;
        }
        int recordCode = EventRecord.code;
        // Each value is preceded by a presence flag; 0 means null.
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) Status.CREATOR.createFromParcel(parcel));
        TimeInfo timeInfo = (TimeInfo) (parcel.readInt() == 0 ? null : (Parcelable) TimeInfo.CREATOR.createFromParcel(parcel));
        TimeResult timeResult = null;
        ValueIterator taskCompletionSource = (ValueIterator) result;
        if (timeInfo != null) {
            timeResult = new TimeResult(timeInfo.value, timeInfo.type);
        }
        TaskCompletionSource taskcompletionsource = taskCompletionSource.completionSource;
        // A status field of zero or below completes the task with the result, which stays null
        // when no TimeInfo was sent. For example, 0 with a TimeInfo present gives a TimeResult,
        // while 8 fails the task with the Status wrapped in FailedResult.
        if (status.c_4 <= 0) {
            taskcompletionsource.task.setResult(timeResult);
            onTransact = true;
        } else {
            taskcompletionsource.task.setException(new FailedResult(status));
            onTransact = true;
        }
        return onTransact;
    }
}
