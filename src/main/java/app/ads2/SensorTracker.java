package app.ads2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Listens to the rotation vector sensor for a renderer, on the handler's thread, and keeps the
 * latest reading; the renderer turns it into a rotation matrix each frame.
 */
public final class SensorTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    /** The thread the readings arrive on; null while not listening. */
    public Handler handler;
    public PreviewCallback owner;
    private float[] latest;

    public SensorTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            latest = event.values.clone();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Writes the latest reading into matrix (3×3); false while there has been none. */
    public final boolean fillRotation(float[] matrix) {
        synchronized (this) {
            if (latest == null) {
                return false;
            }
            SensorManager.getRotationMatrixFromVector(matrix, latest);
            return true;
        }
    }

    /** Stops listening and ends the handler's thread. */
    public final void unregister() {
        if (handler == null) {
            return;
        }
        sensorManager.unregisterListener(this);
        handler.getLooper().quitSafely();
        handler = null;
    }
}
