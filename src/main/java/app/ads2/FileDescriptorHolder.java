package app.ads2;

import android.os.ParcelFileDescriptor;

/** Binder callback that completes its result with the file descriptor the remote side sends back. */
public final class FileDescriptorHolder extends FileDescriptorStub {
    public final DeferredResult<ParcelFileDescriptor> target;

    public FileDescriptorHolder(DeferredResult<ParcelFileDescriptor> target) {
        this.target = target;
    }
}
