/*
 * Sends a Parcelable across a parcel as a file descriptor instead of inline bytes. When no
 * descriptor is held, writeToParcel marshals the value into a byte array and opens a pipe. A
 * background task writes the bytes into the pipe's write end, and the read end becomes the
 * descriptor. That descriptor is then written as field 2 of a safe-parcel object header. Once the
 * descriptor is set, by the constructor or a first successful write, later writes reuse it and
 * skip marshalling.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

import ads.overlay.AdTask;
import app.core.AppContainer;
import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.kit.core.text.codec.util.StringDecoder;
import app.task.SafeLogger;

public final class ParcelFileHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new ParcelFileHolderCreator();
    /**
     * Non-null means the payload is already available as a readable descriptor, so writeToParcel
     * skips the marshal-and-pipe step.
     */
    public ParcelFileDescriptor descriptor;
    /**
     * Read only when descriptor is null, to produce the bytes that are piped to the receiver.
     */
    public Parcelable value;
    public boolean needsRead;

    public ParcelFileHolder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.value = null;
        this.needsRead = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (descriptor == null) {
            // A temporary Parcel serves only to turn the value into raw bytes; the finally block
            // recycles it even if the value's writeToParcel throws.
            Parcel p = Parcel.obtain();
            byte[] bytes;
            try {
                value.writeToParcel(p, 0);
                bytes = p.marshall();
            } finally {
                p.recycle();
            }

            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
            ParcelFileDescriptor result = null;
            try {
                // pipe[0] is the read end and pipe[1] the write end; wrapping the write end in
                // AutoCloseOutputStream closes that descriptor when the stream closes, so the
                // reader sees end of stream.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]);
                // The marshalled bytes are written into the pipe in the background.
                ((Scheduler) ThreadPools.cachedExecutor).execute(new AdTask(autoCloseOutputStream, bytes));
                result = pipe[0];
            } catch (IOException e) {
                SafeLogger.logError(StringDecoder.s("ScKit-89b204b0c54f605231cbebf7ce2d857f80da9b8e21ba4a8a35e765b7977b825229971c2d6f2c1d87dae06263b2e9ef32",
                        "ScKit-59c733f18ca38071"), e);
                AdsInitializer2 state = AppContainer.instance.errorLogConfig;
                CrashReporter.installHandlers(state.appContext, state.config)
                        .report(e, StringDecoder.s("ScKit-cd86482cad43b7efa12a2fac64ec1dcc9d0066dded11da5f215b988feb63e7feb27826fef88f09f2fe3451d3c87c177f",
                                "ScKit-59c733f18ca38071"));

                // On failure the write end is closed here, and result stays null.
                if (autoCloseOutputStream != null) {
                    try {
                        autoCloseOutputStream.close();
                    } catch (IOException ignored) {}
                }
            }
            // Caching the read end means a second writeToParcel call reuses this descriptor rather
            // than marshalling again.
            descriptor = result;
        }
        // The returned start position lets finishObjectHeader complete the header once the field
        // after it has been written.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeParcelable(dest, 2, descriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
