/*
 * Counts shakes from the accelerometer and asks a ConsentManager for consent when the count
 * reaches a configured number. startListening must run first: it lazily gets the SensorManager and
 * the default accelerometer and registers this object. After that, onSensorChanged filters each
 * reading by magnitude threshold, minimum spacing and reset window. lastEventTime and shakeCount
 * carry state between readings, and both methods do nothing while the shake flag is off.
 */
package app.ads2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.task.SafeLogger;
import app.core.AppContainer;

public final class ShakeDetector implements SensorEventListener {
    public Sensor accelerometer;
    public final Context context;
    public long lastEventTime;
    public ShakeListener listener;
    public boolean registered;
    public SensorManager sensorManager;
    public int shakeCount;

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public final void startListening() {
        synchronized (this) {
            Flag<Boolean> enabledFlag = FeatureConfig.SHAKE_ENABLED;
            ConfigRegistry registry = ConfigRegistry.INSTANCE;
            if (!registry.flags.getValue(enabledFlag).booleanValue()) {
                return;
            }
            // Sensor type 1 is TYPE_ACCELEROMETER. If the system service is missing, the method
            // returns, and a later call tries again because sensorManager stays null.
            if (this.sensorManager == null) {
                SensorManager systemService = (SensorManager) this.context.getSystemService(strings.StringDecoder.StringDecryptor("ScKit-dc6d99757bea1ed7b34b6fbb80b035c5", "ScKit-e8d68f2917cdf5da"));
                this.sensorManager = systemService;
                if (systemService == null) {
                    SafeLogger.logWarn(strings.StringDecoder.StringDecryptor("ScKit-607887019b768b4e6f98106b327fa92cde0a538af5568d81066bef1124bc5e2f7f32bfee7854a10f4420a242b0f382ead2fc1e721bdc4ae481746c3a1369f7c69a3127d19b687e60a0d3e3f15d9bbeb2", "ScKit-e8d68f2917cdf5da"));
                    return;
                }
                this.accelerometer = systemService.getDefaultSensor(1);
            }
            if (!this.registered) {
                // Without an accelerometer, accelerometer stays null, so registration is skipped
                // on every call and registered stays false.
                if (this.sensorManager == null || this.accelerometer == null) {
                    return;
                }
                // Delay 2 is SENSOR_DELAY_UI.
                this.sensorManager.registerListener(this, this.accelerometer, 2);
                long now = AppContainer.instance.clock.currentTimeMillis();
                Flag<Integer> intervalFlag = FeatureConfig.SHAKE_MIN_INTERVAL_MS;
                // Backdate so the first shake is not suppressed by the minimum interval.
                this.lastEventTime = now - registry.flags.getValue(intervalFlag).intValue();
                this.registered = true;
                SafeLogger.logVerbose(strings.StringDecoder.StringDecryptor("ScKit-c60a5092e4efb55fef9501ccdd53c99a79d118cd4772c54e2da4f83cd0ca9554", "ScKit-e8d68f2917cdf5da"));
            }
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Flag<Boolean> enabledFlag = FeatureConfig.SHAKE_ENABLED;
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        if (!registry.flags.getValue(enabledFlag).booleanValue()) {
            return;
        }
        float[] values = sensorEvent.values;
        // Acceleration in units of standard gravity.
        float x = values[0] / 9.80665f;
        float y = values[1] / 9.80665f;
        float z = values[2] / 9.80665f;
        // At rest, gravity alone gives a magnitude of about 1, so the threshold is measured in g
        // of total acceleration.
        double magnitude = Math.sqrt((z * z) + ((y * y) + (x * x)));
        Flag<Float> thresholdFlag = FeatureConfig.SHAKE_THRESHOLD;
        if (((float) magnitude) < registry.flags.getValue(thresholdFlag).floatValue()) {
            return;
        }
        long now = AppContainer.instance.clock.currentTimeMillis();
        long lastEvent = this.lastEventTime;
        Flag<Integer> intervalFlag = FeatureConfig.SHAKE_MIN_INTERVAL_MS;
        // Readings within the minimum interval of the last counted shake are dropped without
        // moving lastEventTime, so one long shake counts once per interval.
        if (registry.flags.getValue(intervalFlag).intValue() + lastEvent > now) {
            return;
        }
        long lastEventForReset = this.lastEventTime;
        Flag<Integer> resetFlag = FeatureConfig.SHAKE_RESET_INTERVAL_MS;
        // Example with minimum 500 and reset 2000: shakes at 1000, 1600 and 2200 count 1, 2 and 3.
        // The next one at 5000 comes more than 2000 after 2200, so the count restarts and becomes
        // 1.
        if (registry.flags.getValue(resetFlag).intValue() + lastEventForReset < now) {
            this.shakeCount = 0;
        }
        SafeLogger.logVerbose(strings.StringDecoder.StringDecryptor("ScKit-5a609abc1af12b55cb3de07be3145d47", "ScKit-550d5bdbf83a80a6"));
        this.lastEventTime = now;
        int count = this.shakeCount + 1;
        this.shakeCount = count;
        ShakeListener shakeListener = this.listener;
        if (shakeListener != null) {
            Flag<Integer> countFlag = FeatureConfig.SHAKE_COUNT;
            // Equality rather than at-least makes the request fire once; later shakes push the
            // count past the target until a reset. The listener must be a ConsentManager or the
            // cast throws.
            if (count == registry.flags.getValue(countFlag).intValue()) {
                ((ConsentManager) shakeListener).requestConsent(new ShakeAction(), com.google.android.gms.internal.ads.r_2.d);
            }
        }
    }
}
