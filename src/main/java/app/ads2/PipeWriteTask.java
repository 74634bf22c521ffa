package app.ads2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.task.SafeLogger;

/** Copies a stream into the write side of a pipe, then closes both. */
public final class PipeWriteTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor writeSide;

    public PipeWriteTask(InputStream input, ParcelFileDescriptor writeSide) {
        this.input = input;
        this.writeSide = writeSide;
    }

    @Override
    public void run() {
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide); InputStream in = input) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            SafeLogger.logWarn("Pipe write failed", e);
        }
    }
}
