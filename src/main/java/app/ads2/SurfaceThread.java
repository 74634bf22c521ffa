/*
 * Runs a 1x1 pbuffer EGL context and one texture on its own handler thread, so a DummySurface can
 * receive frames without a window. Message 1 runs init, stores any RuntimeException or Error, then
 * notifies threads waiting on this object. Each frame posts message 2, which updates the image on
 * this thread. Message 3 releases the texture and EGL objects and quits the looper.
 */
package app.ads2;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * The thread that owns a DummySurface's GL texture: message 1 sets up an EGL context and the
 * texture (arg1 asks for protected content), 2 takes a new frame, 3 tears everything down and
 * ends the thread. Set-up failures are kept for the waiting creator to rethrow.
 */
public final class SurfaceThread extends HandlerThread implements Handler.Callback, SurfaceTexture.OnFrameAvailableListener {
    /** EGL_PROTECTED_CONTENT_EXT. */
    private static final int EGL_PROTECTED_CONTENT = 0x32C0;

    /**
     * Must be set before the first frame arrives, as onFrameAvailable posts message 2 through it.
     */
    public Handler handler;
    public DummySurface surface;
    public RuntimeException initException;
    public Error initError;
    public final int[] textureId = new int[1];
    public SurfaceTexture texture;
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface eglSurface;

    public SurfaceThread() {
        super(SurfaceThread.class.getSimpleName());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    // A nonzero arg1 adds the protected-content attribute to both the context and
                    // the pbuffer.
                    init(msg.arg1 != 0);
                } catch (RuntimeException e) {
                    initException = e;
                } catch (Error e) {
                    initError = e;
                } finally {
                    // The notify runs in finally, so a waiter wakes on success and failure alike,
                    // then reads initException or initError.
                    synchronized (this) {
                        notify();
                    }
                }
                return true;
            case 2:
                // updateTexImage needs the GL context current on this thread, which init made
                // current.
                texture.updateTexImage();
                return true;
            case 3:
                try {
                    release();
                } finally {
                    // quit sits in finally, so the looper stops even if releasing GL resources
                    // throws.
                    quit();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting keeps updateTexImage on this thread, where the context is current.
        handler.sendEmptyMessage(2);
    }

    private void init(boolean secure) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display == null || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        int[] configAttributes = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for one RGBA8888 ES2 window-capable config with no depth and no caveat; zero
        // matches also counts as failure.
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
            throw new IllegalStateException("eglChooseConfig failed");
        }
        int[] contextAttributes = secure
                ? new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL_PROTECTED_CONTENT, EGL14.EGL_TRUE, EGL14.EGL_NONE}
                : new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (context == null) {
            throw new IllegalStateException("eglCreateContext failed");
        }
        int[] surfaceAttributes = secure
                ? new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL_PROTECTED_CONTENT, EGL14.EGL_TRUE, EGL14.EGL_NONE}
                : new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        // A 1x1 pbuffer is enough because nothing is drawn; it only lets the context be made
        // current.
        eglSurface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttributes, 0);
        if (eglSurface == null || !EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
        GLES20.glGenTextures(1, textureId, 0);
        texture = new SurfaceTexture(textureId[0]);
        texture.setOnFrameAvailableListener(this);
        surface = new DummySurface(this, texture);
    }

    private void release() {
        try {
            // texture is null when init failed before creating it, so only GL objects that exist
            // are deleted.
            if (texture != null) {
                texture.release();
                GLES20.glDeleteTextures(1, textureId, 0);
            }
        } finally {
            // Each EGL step checks its own handle, so a partly failed init is still torn down.
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            if (eglSurface != null && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, eglSurface);
            }
            if (context != null) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
            // Clearing the handles drops the references to the destroyed EGL objects and the
            // surface.
            display = null;
            context = null;
            eglSurface = null;
            texture = null;
            surface = null;
        }
    }
}
