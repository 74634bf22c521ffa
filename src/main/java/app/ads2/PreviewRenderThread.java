/*
 * Runs a dedicated render thread that draws frames from a camera-fed external texture onto an
 * output surface through one full-screen quad, rotated by device orientation and by user drags.
 * The outputSurface field must be set before the thread starts. run then creates an EGL ES 2
 * context on it, compiles and links a shader program from config flags or built-in defaults,
 * creates cameraTexture, and counts down readyLatch on success or on failure. Other threads talk
 * to the loop through lock: onFrameAvailable, setViewportSize and requestStop change state and
 * call notifyAll, so the loop wakes, redraws and waits again. Each frame combines SensorTracker
 * orientation with yaw and pitch into a 3x3 matrix uniform.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import strings.StringDecoder;

public final class PreviewRenderThread extends Thread
        implements SurfaceTexture.OnFrameAvailableListener,
        PreviewCallback {

    /**
     * Four corners of the clip-space square at z = -1, ordered for a triangle strip. Three floats
     * per vertex match the 12-byte stride given to glVertexAttribPointer.
     */
    public static final float[] QUAD_VERTICES = new float[]{
            -1f, -1f, -1f,
            1f, -1f, -1f,
            -1f, 1f, -1f,
            1f, 1f, -1f
    };

    /**
     * This is pi/2. It clamps pitch, tilts the axes by a quarter turn and corrects the starting
     * heading.
     */
    private static final float RIGHT_ANGLE = 1.5707964F;
    // 50 degrees in radians
    private static final float HALF_FIELD_OF_VIEW = 0.87266463F;
    // 100 degrees in radians per viewport length of drag
    private static final float DRAG_ANGLE_SCALE = 1.7453293F;

    /**
     * These EGL values are not exposed by EGL10, so they are spelled out. They are the ES 2
     * renderable bit and the context client version attribute.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    /**
     * Holds 12 floats (48 bytes) in a direct, native-order buffer, because GL reads the vertex
     * data from native memory.
     */
    public final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(
            QUAD_VERTICES.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();

    /**
     * Tracks orientation from the rotation vector sensor. run registers it and the loop's finally
     * block unregisters it.
     */
    public final SensorTracker sensors;
    /**
     * Counted down once on each path run takes, after cameraTexture exists on success, so a thread
     * waiting on it learns setup has finished.
     */
    public final CountDownLatch readyLatch;
    /**
     * Monitor shared by the render loop, which waits on it, and the methods that wake the loop.
     */
    public final Object lock;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public SurfaceTexture outputSurface;
    public SurfaceTexture cameraTexture;
    /**
     * Volatile because the loop reads it without holding lock.
     */
    public volatile boolean stopRequested;
    public int program;
    public int transformLocation;
    /**
     * Incremented by onFrameAvailable and drained by the render loop, one updateTexImage call per
     * counted frame.
     */
    public int pendingFrames;
    public int viewportWidth;
    public int viewportHeight;
    /**
     * Set by setViewportSize and at loop start; the loop then reapplies glViewport and the scale
     * uniforms on the render thread and clears it.
     */
    public volatile boolean viewportDirty;
    /**
     * Drag angles in radians, changed by onDrag; pitch is kept within plus or minus pi/2.
     */
    public float yaw;
    public float pitch;
    /**
     * Row-major 3x3 scratch matrices reused every frame so the loop allocates nothing per frame;
     * deviceRotation is filled from the sensor tracker.
     */
    public final float[] deviceRotation = new float[9];
    public final float[] axisFixMatrix = new float[9];
    public final float[] mixedMatrix = new float[9];
    public final float[] deviceMatrix = new float[9];
    public final float[] rollMatrix = new float[9];
    public final float[] yawMatrix = new float[9];
    public final float[] finalMatrix = new float[9];
    /**
     * NaN until the first sensor reading, then fixed as the heading correction for the rest of the
     * run.
     */
    public float northOffset = Float.NaN;

    public PreviewRenderThread(Context context) {
        // Does no GL work, because GL calls must run on the thread that owns the context, which
        // run creates. It only prepares vertex data, the sensor tracker and the lock.
        super(StringDecoder.StringDecryptor("ScKit-8f5632f465ef69fccc68fac07036087cf2a85a7c0e33a25ce8c86dd06996394d", "ScKit-dcde1cdaf88b74de"));
        ((Buffer) vertexBuffer.put(QUAD_VERTICES)).position(0);
        sensors = new SensorTracker(context);
        sensors.owner = this;
        readyLatch = new CountDownLatch(1);
        lock = new Object();
    }

    /**
     * glGetError returns one error flag per call, so any further queued errors show up at later
     * checks. Execution continues after logging.
     */
    public static final void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(StringDecoder.StringDecryptor("ScKit-2bfe5478966a94f3d3498539b3830d75df47d2e96b3b60197fa33f635e72b174", "ScKit-dcde1cdaf88b74de"), op + StringDecoder.StringDecryptor("ScKit-faaea256ba36555698490b8aad625600", "ScKit-dcde1cdaf88b74de") + error);
        }
    }

    /**
     * Computes dest = lhs * rhs for row-major 3x3 arrays, for example dest[1] = row 0 of lhs dot
     * column 1 of rhs. dest must be a different array from both inputs, since its entries are
     * written while the inputs are still being read.
     */
    public static final void multiplyMatrix3(float[] dest, float[] lhs, float[] rhs) {
        dest[0] = lhs[0] * rhs[0] + lhs[1] * rhs[3] + lhs[2] * rhs[6];
        dest[1] = lhs[0] * rhs[1] + lhs[1] * rhs[4] + lhs[2] * rhs[7];
        dest[2] = lhs[0] * rhs[2] + lhs[1] * rhs[5] + lhs[2] * rhs[8];
        dest[3] = lhs[3] * rhs[0] + lhs[4] * rhs[3] + lhs[5] * rhs[6];
        dest[4] = lhs[3] * rhs[1] + lhs[4] * rhs[4] + lhs[5] * rhs[7];
        dest[5] = lhs[3] * rhs[2] + lhs[4] * rhs[5] + lhs[5] * rhs[8];
        dest[6] = lhs[6] * rhs[0] + lhs[7] * rhs[3] + lhs[8] * rhs[6];
        dest[7] = lhs[6] * rhs[1] + lhs[7] * rhs[4] + lhs[8] * rhs[7];
        dest[8] = lhs[6] * rhs[2] + lhs[7] * rhs[5] + lhs[8] * rhs[8];
    }

    /**
     * Overwrites matrix with a rotation about X by angle radians. For pi/2, cos is about 0 and sin
     * is 1, giving rows (1,0,0), (0,0,-1), (0,1,0), which maps the y axis onto z.
     */
    public static final void setRotationX(float[] matrix, float angle) {
        matrix[0] = 1f;
        matrix[1] = 0f;
        matrix[2] = 0f;
        matrix[3] = 0f;
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = (float) -Math.sin(angle);
        matrix[6] = 0f;
        matrix[7] = (float) Math.sin(angle);
        matrix[8] = (float) Math.cos(angle);
    }

    /**
     * Overwrites matrix with a rotation about Z by angle radians; angle 0 gives the identity.
     */
    public static final void setRotationZ(float[] matrix, float angle) {
        matrix[0] = (float) Math.cos(angle);
        matrix[1] = (float) -Math.sin(angle);
        matrix[2] = 0f;
        matrix[3] = (float) Math.sin(angle);
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = 0f;
        matrix[6] = 0f;
        matrix[7] = 0f;
        matrix[8] = 1f;
    }

    /**
     * Returns a shader handle, or 0 if creation or compilation failed. A shader that fails to
     * compile has its info log written out and is deleted first, so callers only need to test for
     * 0.
     */
    public static final int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        checkGlError(StringDecoder.StringDecryptor("ScKit-a187f11f073db49c13bd0d23b60a3fb0", "ScKit-b3c113b478b0d5dc"));
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            checkGlError(StringDecoder.StringDecryptor("ScKit-9cca67f55d1500fbf2bee7a7be92b20b", "ScKit-b3c113b478b0d5dc"));
            GLES20.glCompileShader(shader);
            checkGlError(StringDecoder.StringDecryptor("ScKit-3569f8eaf9e219a089af1609cd07eb05", "ScKit-b3c113b478b0d5dc"));
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            checkGlError(StringDecoder.StringDecryptor("ScKit-5fc2a42958e9db3ef6c05db8734a7da4", "ScKit-b3c113b478b0d5dc"));
            if (status[0] == GLES20.GL_FALSE) {
                Log.e(StringDecoder.StringDecryptor("ScKit-fe973faffaf9592dd1dd7e18b21fd542be186daaf9aa1497d300e3d9ff2f1bee", "ScKit-b3c113b478b0d5dc"), StringDecoder.StringDecryptor("ScKit-794879b530dab8f128ccdeaeb8fefde92edb5cb0ad17de555f310f60024addff", "ScKit-b3c113b478b0d5dc") + type + StringDecoder.StringDecryptor("ScKit-e3b169f41af3926fece392ef8674307a", "ScKit-b3c113b478b0d5dc"));
                Log.e(StringDecoder.StringDecryptor("ScKit-fe973faffaf9592dd1dd7e18b21fd542be186daaf9aa1497d300e3d9ff2f1bee", "ScKit-b3c113b478b0d5dc"), GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                checkGlError(StringDecoder.StringDecryptor("ScKit-f5ad455c9787fc7c2ad76e8d0a7d851a", "ScKit-b3c113b478b0d5dc"));
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Callable from any thread. Only the size is stored here; the GL viewport is set later by the
     * render loop because only that thread holds the context. notifyAll wakes the loop if it is
     * waiting.
     */
    public final void setViewportSize(int width, int height) {
        synchronized (lock) {
            viewportWidth = width;
            viewportHeight = height;
            viewportDirty = true;
            lock.notifyAll();
        }
    }

    /**
     * The loop sees the flag at its next check and leaves through its finally block, which
     * releases sensors and EGL. Clearing outputSurface means a later run would take the no-surface
     * path.
     */
    public final void requestStop() {
        synchronized (lock) {
            stopRequested = true;
            outputSurface = null;
            lock.notifyAll();
        }
    }

    /**
     * Tears down in the reverse order of creation: unbind, destroy surface, destroy context,
     * terminate display. Each step is guarded and nulls its field, so this works after a partial
     * setup and can be called again. Returns true if any step reported success.
     */
    public final boolean releaseEgl() {
        boolean released = false;
        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            released = egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            released |= egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if (eglContext != null) {
            released |= egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }
        if (eglDisplay != null) {
            released |= egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
        return released;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Runs when a new frame reaches cameraTexture. The count goes up first, then notifyAll
        // under lock wakes a loop waiting for work.
        pendingFrames++;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        // Builds every resource in order: EGL, shaders, program, texture, cameraTexture, then
        // sensors. It renders until stopped and then releases them. Any failure before the loop
        // reports the error and counts down the latch.
        boolean eglReady = false;
        // Everything needs the output surface, because the EGL window surface is created on it.
        if (outputSurface != null) {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (eglDisplay != EGL10.EGL_NO_DISPLAY) {
                int[] version = new int[2];
                if (egl.eglInitialize(eglDisplay, version)) {
                    int[] configCount = new int[1];
                    EGLConfig[] configs = new EGLConfig[1];
                    // Asks for an ES 2 capable config with 8-bit RGB and a 16-bit depth buffer;
                    // only the first match is used.
                    int[] configAttributes = new int[]{
                            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                            EGL10.EGL_RED_SIZE, 8,
                            EGL10.EGL_GREEN_SIZE, 8,
                            EGL10.EGL_BLUE_SIZE, 8,
                            EGL10.EGL_DEPTH_SIZE, 16,
                            EGL10.EGL_NONE
                    };
                    // The config stays null when eglChooseConfig fails or reports zero matches.
                    EGLConfig eglConfig = egl.eglChooseConfig(eglDisplay, configAttributes, configs, 1, configCount)
                            && configCount[0] > 0 ? configs[0] : null;
                    if (eglConfig != null) {
                        int[] contextAttributes = new int[]{
                                EGL_CONTEXT_CLIENT_VERSION, 2,
                                EGL10.EGL_NONE
                        };
                        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);
                        if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                            // Making the window surface and context current is what lets the GL
                            // calls below reach this surface.
                            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, outputSurface, null);
                            if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE
                                    && egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                                eglReady = true;
                            }
                        }
                    }
                }
            }
            // A configured shader source is used only when it differs from the flag's default value
            Flag vertexFlag = FeatureConfig.textSetting88;
            ConfigRegistry flagStore = ConfigRegistry.instance;
            String vertexSource = !((String) flagStore.values.get(vertexFlag)).equals(vertexFlag.defaultValue)
                    ? (String) flagStore.values.get(vertexFlag)
                    : StringDecoder.StringDecryptor("ScKit-ff7fa13385e1ec4482015760b47a7ab40f700fceb15efc83d2770cbd5c8cda1c4ce0918f9c44632eda05c84798f3690579d19e4ca46b243ac3f159dcb6a279cf34727ba1f1ac4f58b559a20105cd2c08925894fc624b8a84d9f754bede0dbc34a66007549e15da64c06b582f58c28901bb998bbab3abc45beee74cd5f7c2c4c3", "ScKit-daed13e43b47797b");
            // The vertex shader is compiled first; the fragment shader is compiled only if that
            // succeeds.
            int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            int fragmentShader = 0;
            if (vertexShader != 0) {
                Flag fragmentFlag = FeatureConfig.textSetting89;
                String fragmentSource = !((String) flagStore.values.get(fragmentFlag)).equals(fragmentFlag.defaultValue)
                        ? (String) flagStore.values.get(fragmentFlag)
                        : StringDecoder.StringDecryptor("ScKit-941b1f383795e72a3445d45c0669c6db1b0d8448ad44bc2d9b4e2e4e3d99247d8c0f86b97ae2e90500a14430569ca879a1bb02ea073cc80bfb33ac1de5619340e4c28847ff1f1bb8df8c2fd2b902d9d65760b993fd5a3c586baf52e3efeefd862d87a012ed0132c254146ad8526ee536ba31288740459c0887cd3e77bc0984acbfd3310a294cd813d4ad0b731c562726cb4f2ec46cb703657db296cf5caff557a84eaa56550bdd7133ff85a382fc810f1005c374fba50c01d0adb347278ce89a0ee891823de535b63a60cd85eb1d1375cccf528ff67fdc945400068784765c9cb93a0b319428608e7000cc2a19c7d54b8263628652094ddce21b517033337b51ab788e4549771d98a25bed45c495c9904031fa7203e790c24193f49e19743d4ebba42002fff83a83a31caea29483a9781b76c6af45c85a265e39f75f1e6b913e45c1a664b069519b747fc6ab8b2efc3ed3b7a63412e2da07fffcbf9ac3802d9da713dd9cc8e3fc6d52d711513e4283d00bb6434ac08fa6cc5734679afe7febdea34eeefc69e2e2b74952fe8542ec0d245236b909ca5d4c62c56e8f6bf3026f98df25eddc3f96f30ae9660181a9604565a3c7786be7e9adfd6359d5c31d370978dbb9371d93c77829b20378d0dbe1ada2cdf2f5638bd66805c3ac3556180353e1", "ScKit-daed13e43b47797b");
                fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            }
            // Stays 0 if any shader or link step fails, which later sends run down the error
            // branch.
            int programHandle = 0;
            if (fragmentShader != 0) {
                programHandle = GLES20.glCreateProgram();
                checkGlError(StringDecoder.StringDecryptor("ScKit-74ccb75a17ec6d88b1bad737eab77575", "ScKit-fd1f431e8d63e6fb"));
                if (programHandle != 0) {
                    GLES20.glAttachShader(programHandle, vertexShader);
                    checkGlError(StringDecoder.StringDecryptor("ScKit-eaa688347da9f3a76c70c6f24f429dfd", "ScKit-fd1f431e8d63e6fb"));
                    GLES20.glAttachShader(programHandle, fragmentShader);
                    checkGlError(StringDecoder.StringDecryptor("ScKit-eaa688347da9f3a76c70c6f24f429dfd", "ScKit-fd1f431e8d63e6fb"));
                    GLES20.glLinkProgram(programHandle);
                    checkGlError(StringDecoder.StringDecryptor("ScKit-3f59f93b43387bc2ade31c23501ed1a5", "ScKit-fd1f431e8d63e6fb"));
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    checkGlError(StringDecoder.StringDecryptor("ScKit-55450d8fbd9041f25cfc83111fbed1ad", "ScKit-e2c89d91267e8990"));
                    // A link status other than 1 (GL_TRUE) means linking failed, so the log is
                    // written and the program deleted.
                    if (linkStatus[0] != 1) {
                        Log.e(StringDecoder.StringDecryptor("ScKit-5d43b26da545439bdf38b58bafc564bb58574d1578b8dbe5bb31b5645c766be1", "ScKit-e2c89d91267e8990"), StringDecoder.StringDecryptor("ScKit-2d9fc25f8af2697e6b6a360967faa5fd07748154c0ebd97bbebfd76a24b5bf21", "ScKit-e2c89d91267e8990"));
                        Log.e(StringDecoder.StringDecryptor("ScKit-5d43b26da545439bdf38b58bafc564bb58574d1578b8dbe5bb31b5645c766be1", "ScKit-e2c89d91267e8990"), GLES20.glGetProgramInfoLog(programHandle));
                        GLES20.glDeleteProgram(programHandle);
                        programHandle = 0;
                        checkGlError(StringDecoder.StringDecryptor("ScKit-85fa23fd3d16fd3e0fe57e87659b6a2d", "ScKit-3c665f7512b624cb"));
                    } else {
                        // The validation result itself is not read; only GL errors from the call
                        // are logged.
                        GLES20.glValidateProgram(programHandle);
                        checkGlError(StringDecoder.StringDecryptor("ScKit-ea2901465210e1283baddcd191c44e6d", "ScKit-3c665f7512b624cb"));
                    }
                }
            }
            program = programHandle;
            GLES20.glUseProgram(program);
            checkGlError(StringDecoder.StringDecryptor("ScKit-67ec7685854745ba5618d4fe1f45cfb9", "ScKit-3c665f7512b624cb"));
            // Position attribute: three floats per vertex with a 12-byte stride, matching
            // QUAD_VERTICES.
            int positionHandle = GLES20.glGetAttribLocation(program, StringDecoder.StringDecryptor("ScKit-5aa77a449a62fdf35170a7f46d641cee", "ScKit-3c665f7512b624cb"));
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
            checkGlError(StringDecoder.StringDecryptor("ScKit-0a6ecb6a0ea113556d6b176732346d8b710b6b0db1d9d0b1ee3bdb9056b820bd", "ScKit-3c665f7512b624cb"));
            GLES20.glEnableVertexAttribArray(positionHandle);
            checkGlError(StringDecoder.StringDecryptor("ScKit-d5fcb2367085a09a24e7f9422b586a43bb0075a15e9381fc006c79bcdb5cada1", "ScKit-e97c6c63c4ab9d59"));
            // SurfaceTexture needs an external OES texture. That target allows only clamp-to-edge
            // wrapping, which is set below along with linear filtering.
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            checkGlError(StringDecoder.StringDecryptor("ScKit-78f5eca143942db1310e422f43da9291", "ScKit-e97c6c63c4ab9d59"));
            int textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            checkGlError(StringDecoder.StringDecryptor("ScKit-0304399cddc624822bf7497f22caa063", "ScKit-e97c6c63c4ab9d59"));
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            checkGlError(StringDecoder.StringDecryptor("ScKit-956dec9b3152a3acfa525b01f716e5a6", "ScKit-e97c6c63c4ab9d59"));
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            checkGlError(StringDecoder.StringDecryptor("ScKit-956dec9b3152a3acfa525b01f716e5a6", "ScKit-e97c6c63c4ab9d59"));
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            checkGlError(StringDecoder.StringDecryptor("ScKit-8dba705cee3b7d91a3305b834c4bd324", "ScKit-3c3b07a0a0dfb009"));
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            checkGlError(StringDecoder.StringDecryptor("ScKit-8dba705cee3b7d91a3305b834c4bd324", "ScKit-3c3b07a0a0dfb009"));
            // The transform starts as the identity until the loop uploads its first computed
            // matrix.
            transformLocation = GLES20.glGetUniformLocation(program, StringDecoder.StringDecryptor("ScKit-69bdd3bfccaf07ff423cd362d56a86b7", "ScKit-3c3b07a0a0dfb009"));
            GLES20.glUniformMatrix3fv(transformLocation, 1, false, new float[]{
                    1f, 0f, 0f,
                    0f, 1f, 0f,
                    0f, 0f, 1f
            }, 0);
            // The thread renders only when both the EGL setup and the program succeeded.
            if (eglReady && program != 0) {
                // Frames written into this SurfaceTexture land in textureId, and each arrival
                // calls onFrameAvailable.
                cameraTexture = new SurfaceTexture(textureId);
                cameraTexture.setOnFrameAvailableListener(this);
                // Released after cameraTexture is assigned, so a thread waiting on the latch sees
                // it set.
                readyLatch.countDown();
                // Start listening to the rotation vector sensor on its own looper thread
                if (sensors.handler == null) {
                    // getDefaultSensor returns null on devices without this sensor; that case is
                    // logged and rendering continues without sensor data.
                    Sensor rotationSensor = sensors.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                    if (rotationSensor == null) {
                        Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-2e93f6f596aeb3af9d4dabf4b93e3c921f47a08972dba78516411f26f2eeb602c10547effb1074ce229b245bdebc0204", "ScKit-3c3b07a0a0dfb009"));
                    } else {
                        HandlerThread sensorThread = new HandlerThread(StringDecoder.StringDecryptor("ScKit-bccb4bd6ad22537d70918e750a3c9ee7eae321c35f1853bee2f347750df1fc8c", "ScKit-7fafaa99f8107e1b"));
                        sensorThread.start();
                        Handler handler = new Handler(sensorThread.getLooper());
                        sensors.handler = handler;
                        // Events arrive on the sensor HandlerThread at the fastest rate. If
                        // registration fails, the tracker is unregistered again.
                        if (!sensors.sensorManager.registerListener(sensors, rotationSensor, SensorManager.SENSOR_DELAY_FASTEST, handler)) {
                            Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-55adf9a83b0687196e0205b2c837e4996d6efaf88336b850756b3086ccb04a14ffab3ed18e6f75190c050bc24fe90f95", "ScKit-7fafaa99f8107e1b"));
                            sensors.unregister();
                        }
                    }
                }
                try {
                    // Forces the first pass to set the viewport and the scale uniforms.
                    viewportDirty = true;
                    while (!stopRequested) {
                        // Consumes every counted frame so the texture holds the latest image
                        // before drawing.
                        while (pendingFrames > 0) {
                            cameraTexture.updateTexImage();
                            pendingFrames--;
                        }
                        // When rotation data is available it is copied into deviceRotation and
                        // used with the heading offset.
                        if (sensors.fillRotation(deviceRotation)) {
                            if (Float.isNaN(northOffset)) {
                                // Heading of the device's y axis, fixed once as the starting direction
                                float[] north = new float[]{0f, 1f, 0f};
                                float[] transformedNorth = new float[3];
                                transformedNorth[0] = deviceRotation[0] * north[0] + deviceRotation[1] * north[1] + deviceRotation[2] * north[2];
                                transformedNorth[1] = deviceRotation[3] * north[0] + deviceRotation[4] * north[1] + deviceRotation[5] * north[2];
                                transformedNorth[2] = deviceRotation[6] * north[0] + deviceRotation[7] * north[1] + deviceRotation[8] * north[2];
                                // Rotates the scene so the starting heading lines up with pi/2. If
                                // the transformed axis is (0,1,0), atan2 gives pi/2 and the offset
                                // is 0; if it is (1,0,0), atan2 gives 0 and the offset is pi/2.
                                northOffset = -((float) Math.atan2(transformedNorth[1], transformedNorth[0]) - RIGHT_ANGLE);
                            }
                            setRotationZ(yawMatrix, northOffset + yaw);
                        } else {
                            // Without sensor data, a fixed X tilt of -pi/2 stands in for the
                            // device rotation, and yaw alone sets the Z rotation.
                            setRotationX(deviceRotation, -RIGHT_ANGLE);
                            setRotationZ(yawMatrix, yaw);
                        }
                        // Builds finalMatrix = pitch rotation * deviceRotation * yaw rotation *
                        // X(pi/2); matrix products don't commute, so this order matters. In the
                        // fallback case with yaw and pitch at 0, X(-pi/2) * X(pi/2) cancels and
                        // the result is the identity.
                        setRotationX(axisFixMatrix, RIGHT_ANGLE);
                        multiplyMatrix3(mixedMatrix, yawMatrix, axisFixMatrix);
                        multiplyMatrix3(deviceMatrix, deviceRotation, mixedMatrix);
                        setRotationX(rollMatrix, pitch);
                        multiplyMatrix3(finalMatrix, rollMatrix, deviceMatrix);
                        // With transpose false, GL reads the nine floats column by column, so the
                        // shader receives the transpose of this row-major product.
                        GLES20.glUniformMatrix3fv(transformLocation, 1, false, finalMatrix, 0);
                        // Four vertices as a strip make two triangles that cover the viewport.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        checkGlError(StringDecoder.StringDecryptor("ScKit-0c4688380ed4be797725fb30886e7c57", "ScKit-54e107b886100d95"));
                        GLES20.glFinish();
                        egl.eglSwapBuffers(eglDisplay, eglSurface);
                        // Applied after the swap, so a new size takes effect from the next frame
                        // drawn. For 1920x1080 the horizontal scale is 0.8727 and the vertical
                        // scale is 0.8727*1080/1920 = 0.4909.
                        if (viewportDirty) {
                            GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
                            checkGlError(StringDecoder.StringDecryptor("ScKit-727a2de85c3dca6b6de7448ce238f1d6", "ScKit-54e107b886100d95"));
                            int horizontalScaleHandle = GLES20.glGetUniformLocation(program, StringDecoder.StringDecryptor("ScKit-8d3c0b192dc73304b68d6cc4ac3ad594", "ScKit-54e107b886100d95"));
                            int verticalScaleHandle = GLES20.glGetUniformLocation(program, StringDecoder.StringDecryptor("ScKit-b34703b29b65d53a2db7b9ca3453c9a9", "ScKit-54e107b886100d95"));
                            if (viewportWidth > viewportHeight) {
                                GLES20.glUniform1f(horizontalScaleHandle, HALF_FIELD_OF_VIEW);
                                GLES20.glUniform1f(verticalScaleHandle, HALF_FIELD_OF_VIEW * viewportHeight / viewportWidth);
                            } else {
                                GLES20.glUniform1f(horizontalScaleHandle, HALF_FIELD_OF_VIEW * viewportWidth / viewportHeight);
                                GLES20.glUniform1f(verticalScaleHandle, HALF_FIELD_OF_VIEW);
                            }
                            viewportDirty = false;
                        }
                        // Waits only when there is no work. Testing under lock means a change made
                        // under lock between the test and the wait cannot be missed. An interrupt
                        // just starts another pass.
                        try {
                            synchronized (lock) {
                                if (!stopRequested && !viewportDirty && pendingFrames == 0) {
                                    lock.wait();
                                }
                            }
                        } catch (InterruptedException ignored) {
                        }
                    }
                } catch (IllegalStateException e) {
                    // IllegalStateException, which updateTexImage can throw, is only logged as a
                    // warning. Any other throwable is logged and also sent to the crash reporter.
                    Logger2.SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-a35a09a9e3a3a89c8340ecdacbd84aa0c8f32c866f584bcb17c44b1fd21e2bea9a1cbdf31d6409208e9f2380a03d47b0", "ScKit-0bdf794747ffbf03"));
                } catch (Throwable e) {
                    Logger2.SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-93f4cac4549d0bc090dbc572fdcf98af52a77c088d0612849898575e843d948e", "ScKit-20cc519e79af69d4"), e);
                    CrashReporter.installHandlers(AppContainer.modules.adsInitializer.appContext, AppContainer.modules.adsInitializer.config)
                            .report(e, StringDecoder.StringDecryptor("ScKit-a35a09a9e3a3a89c8340ecdacbd84aa08020e4cbecb0a0d0494eabf9dd71b1c8", "ScKit-0bdf794747ffbf03"));
                } finally {
                    // Runs however the loop ends: it stops sensor events, detaches the frame
                    // listener and destroys the EGL objects.
                    sensors.unregister();
                    cameraTexture.setOnFrameAvailableListener(null);
                    cameraTexture = null;
                    releaseEgl();
                }
            } else {
                // Reads the last EGL error to describe the failure, reports it, releases any
                // partial EGL state and frees latch waiters.
                String eglError = GLUtils.getEGLErrorString(egl.eglGetError());
                String errorMessage = StringDecoder.StringDecryptor("ScKit-8a2b4671238745d42b661f8df209bc3d7d34e50b7c6bc8aa97c2e3478c286070","ScKit-a635b7f04007f9e8") + eglError;
                Logger2.SafeLogger.logError(errorMessage);
                CrashReporter.installHandlers(AppContainer.modules.adsInitializer.appContext, AppContainer.modules.adsInitializer.config)
                        .report(new Throwable(errorMessage), StringDecoder.StringDecryptor("ScKit-0c88384e653c30c350e6856e76304a87b70c67d9f50aba105ed5a6d9e4ba8ec1", "ScKit-a635b7f04007f9e8"));
                releaseEgl();
                readyLatch.countDown();
            }
        } else {
            // Without an output surface nothing is created; only the latch is released.
            Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-0c88384e653c30c350e6856e76304a87f8d2bae611256425cdc724a58691ffa88b0718252613344fa82c219863ecb96f05701eac8e2a3a0ce366c2a45901d7d5", "ScKit-a635b7f04007f9e8"));
            readyLatch.countDown();
        }
    }

    /**
     * Converts a drag in pixels into radians at 100 degrees per length of the longer viewport
     * side. For a longest side of 1080, a deltaX of 540 lowers yaw by 1.7453*540/1080 = 0.8727 (50
     * degrees). Pitch is clamped to plus or minus pi/2; yaw is not wrapped.
     */
    public final void onDrag(float deltaX, float deltaY) {
        float viewportSize = Math.max(viewportWidth, viewportHeight);
        yaw -= DRAG_ANGLE_SCALE * deltaX / viewportSize;
        pitch -= DRAG_ANGLE_SCALE * deltaY / viewportSize;
        if (pitch < -RIGHT_ANGLE) {
            pitch = -RIGHT_ANGLE;
        }
        if (pitch > RIGHT_ANGLE) {
            pitch = RIGHT_ANGLE;
        }
    }
}
