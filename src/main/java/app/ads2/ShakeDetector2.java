/*
 * Detects shake gestures from the Android gyroscope (sensor type 4) and reports them to a listener
 * once enough shakes happen inside a time window. startListening registers the object with the
 * SensorManager, after which onSensorChanged runs for each reading. It adds each reading's scaled
 * value to a running sum and watches for the sum to move past the baseline by the threshold in
 * each direction. One upward and one downward swing make one shake, and the enable flag,
 * threshold, window and count all come from ConfigRegistry flags read on each event.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class ShakeDetector2 implements SensorEventListener {
    /**
     * Reference level that swings are measured from; it moves to the current sum each time a swing
     * is seen and on each window reset.
     */
    public float baseline = 0.0f;
    public Float filteredValue = Float.valueOf(0.0f);
    /**
     * Time of the last counted shake or window reset; once the window flag's milliseconds pass
     * beyond it, the count starts over.
     */
    public long lastShakeTime;
    public boolean negativeSwing;
    public final Sensor sensor;
    public final SensorManager sensorManager;
    public int shakeCount;
    public boolean positiveSwing = false;
    public ShakeListener listener = null;
    /**
     * Prevents a second registration of the listener; it is set only while holding the object's
     * lock.
     */
    public boolean registered = false;

    public ShakeDetector2(Context context) {
        long now = AppContainer.instance.clock.nowMillis();
        this.negativeSwing = false;
        this.lastShakeTime = now;
        this.shakeCount = 0;
        SensorManager sensorManager = (SensorManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-0f9376aad75670c0698a25bff0a4d759", "ScKit-3565ae661b548691"));
        this.sensorManager = sensorManager;
        if (sensorManager != null) {
            this.sensor = sensorManager.getDefaultSensor(4);
        } else {
            this.sensor = null;
        }
    }

    public final void startListening() {
        synchronized (this) {
            // With the feature flag off, the method returns before any registration or warning.
            if (!ConfigRegistry.instance.flagReader.get(FeatureConfig.shakeEnabledFlag).booleanValue()) {
                return;
            }
            if (!this.registered && this.sensorManager != null && this.sensor != null) {
                this.sensorManager.registerListener(this, this.sensor, 2);
                this.registered = true;
                SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-8149d4863193a10657581e83cffd9b178c4296b626894d53602fcd6b40fea2ac", "ScKit-3565ae661b548691"));
            }
        }
        // Reached only with the flag on, outside the lock; logs a warning whenever the constructor
        // found no SensorManager or no sensor.
        if (this.sensorManager == null || this.sensor == null) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5b979aff5b6cfd62c6919c234069f232ad69c222a8974c31c3f5cb94b58da851e84322d6d427b22cd2d04f0435d2977982faa5050cc0697e50ba85d98447889034a77914afe09840dc830842c64c75c7", "ScKit-3565ae661b548691"));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        ConfigRegistry registry = ConfigRegistry.instance;
        if (!registry.flagReader.get(FeatureConfig.shakeEnabledFlag).booleanValue()) {
            return;
        }
        long now = AppContainer.instance.clock.nowMillis();
        if (this.lastShakeTime + registry.flagReader.get(FeatureConfig.shakeWindowFlag).intValue() < now) {
            this.shakeCount = 0;
            this.lastShakeTime = now;
            this.negativeSwing = false;
            this.positiveSwing = false;
            this.baseline = this.filteredValue.floatValue();
        }
        // Adds the y-axis value times four, so filteredValue is a running sum, not a fresh
        // reading. With threshold 10 and baseline 0, a value of 3 adds 12, and 12 > 10 marks a
        // positive swing and moves the baseline to 12; a later -6 subtracts 24, and -12 < 2 marks
        // a negative swing.
        Float updated = Float.valueOf((sensorEvent.values[1] * 4.0f) + this.filteredValue.floatValue());
        this.filteredValue = updated;
        float current = updated.floatValue();
        float base = this.baseline;
        if (current > registry.flagReader.get(FeatureConfig.shakeThresholdFlag).floatValue() + base) {
            this.baseline = this.filteredValue.floatValue();
            this.positiveSwing = true;
        } else if (this.filteredValue.floatValue() < this.baseline - registry.flagReader.get(FeatureConfig.shakeThresholdFlag).floatValue()) {
            this.baseline = this.filteredValue.floatValue();
            this.negativeSwing = true;
        }
        // An overflowed sum would stay at infinity, so the sum and baseline restart at zero.
        if (this.filteredValue.isInfinite()) {
            this.filteredValue = Float.valueOf(0.0f);
            this.baseline = 0.0f;
        }
        if (this.negativeSwing && this.positiveSwing) {
            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-8201634b2ce8a76aa58b80b3192ada4c", "ScKit-3565ae661b548691"));
            // Each counted shake restarts the window, so the count resets only after a full window
            // passes with no counted shake.
            this.lastShakeTime = now;
            int i = this.shakeCount + 1;
            this.shakeCount = i;
            this.negativeSwing = false;
            this.positiveSwing = false;
            ShakeListener shakeListener = this.listener;
            // Equality makes the listener fire once per window, on the exact shake that reaches
            // the count; further shakes in that window do not fire it. The listener must be a
            // ConsentManager for the cast to succeed.
            if (shakeListener != null && i == registry.flagReader.get(FeatureConfig.shakeCountFlag).intValue()) {
                ((ConsentManager) shakeListener).requestConsent(new ShakeAction(), com.google.android.gms.internal.ads.r_2.d);
            }
        }
    }
}
