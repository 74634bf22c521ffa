/*
 * Creates a Surface backed by a SurfaceTexture owned by a dedicated SurfaceThread: create starts
 * the thread, posts an init request through its Handler, and blocks until the thread publishes a
 * surface, an exception or an error. checkSecureSupport decides once per process whether a secure
 * surface may be requested, and release tells the thread to tear down. The thread's fields are
 * shared state guarded by the thread object's monitor.
 */
package app.ads2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Handler;
import android.view.Surface;

import app.checks.Preconditions;
import secured.runtime.support.text.codec.strings.StringDecoder;

public final class DummySurface extends Surface {

    public static boolean secureSupported;
    public static boolean secureChecked;

    public final SurfaceThread thread;
    public boolean released;

    public DummySurface(SurfaceThread thread, SurfaceTexture surfacetexture) {
        super(surfacetexture);
        this.thread = thread;
    }

    /**
     * The result is computed on the first call and cached in two static fields; below SDK 17 it
     * stays false. Support needs a decoded token in a string queried from EGL display 0; on SDK
     * 24, devices whose name starts with either of two decoded prefixes also need a system
     * feature.
     */
    public synchronized static boolean checkSecureSupport(Context context) {
        if(!secureChecked) {
            if(AdFormatUtil.sdkInt >= 17) {
                boolean flag = false;
                EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
                String s = EGL14.eglQueryString(eglGetDisplay, 12373);
                if(s != null && s.contains(StringDecoder.StringDecryptor("ScKit-92f15024204ee526494fec7e07730da51707d8df234d90df638b2b19705907db", "ScKit-4232cd6b19fd4c43"))) {
                    if(AdFormatUtil.sdkInt == 24) {
                        if(AdFormatUtil.deviceName.startsWith(StringDecoder.StringDecryptor("ScKit-e2dee08e7f6e1db52ebb0d193d18c381", "ScKit-4232cd6b19fd4c43")) || AdFormatUtil.deviceName.startsWith(StringDecoder.StringDecryptor("ScKit-34545fff90bdd0379a3ca374439b8e57", "ScKit-4232cd6b19fd4c43"))) {
                            if(context.getPackageManager().hasSystemFeature(StringDecoder.StringDecryptor("ScKit-e7c2aae663e8413681df52cdf98956896e45b280e8e765e737aa8acd7f549dec374aca290d97ddd23be44c221a0f05b9", "ScKit-4232cd6b19fd4c43"))) {
                                flag = true;
                            }
                        } else
                            flag = true;
                    } else {
                        flag = true;
                    }
                }
                secureSupported = flag;
            }
            secureChecked = true;
        }
        return secureSupported;
    }

    public static DummySurface create(Context context, boolean flag) {
        if(AdFormatUtil.sdkInt < 17)
            throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-178cd3d32e300718b0723da0be35dc395766a282cbc33e5de29ff81fa7231a6829812747850f1bf7672c1a90c713f814", "ScKit-4232cd6b19fd4c43"));
        boolean interrupted = false;
        boolean flag1 = true;
        // Requesting a secure surface where it is unsupported makes checkState fail.
        if(flag && !checkSecureSupport(context)) {
            flag1 = false;
        }
        Preconditions.checkState(flag1);
        SurfaceThread surfaceThread = new SurfaceThread();
        surfaceThread.start();
        surfaceThread.handler = new Handler(surfaceThread.getLooper(), surfaceThread);
        // Ask the thread to create the surface and wait until it is ready or has failed.
        synchronized(surfaceThread) {
            // Message 1 carries the secure flag in arg1 as 1 or 0.
            surfaceThread.handler.obtainMessage(1, flag ? 1 : 0, 0).sendToTarget();
            while(surfaceThread.surface == null && surfaceThread.initException == null && surfaceThread.initError == null) {
                try {
                    surfaceThread.wait();
                } catch (InterruptedException e) {
                    // An interrupt does not abandon the wait, since the thread will still publish
                    // a result; the interrupt status is restored after the loop.
                    interrupted = true;
                }
            }
        }
        if(interrupted) {
            Thread.currentThread().interrupt();
        }
        RuntimeException initException = surfaceThread.initException;
        if(initException != null) {
            throw initException;
        }
        Error initError = surfaceThread.initError;
        if(initError != null) {
            throw initError;
        }
        return surfaceThread.surface;
    }

    /**
     * The released flag, guarded by the thread's monitor, makes repeat calls send message 3 only
     * once.
     */
    @Override
    public final void release() {
        super.release();
        synchronized(thread) {
            if(!released) {
                thread.handler.sendEmptyMessage(3);
                released = true;
            }
        }
    }

}
