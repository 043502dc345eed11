/*
 * Keeps the second value of the latest sensor event as a tilt reading, with one lazily created
 * shared instance.
 */
package com.megvii.deviceinfo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TiltSensorListener implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * 8.0 until the first event arrives.
     */
    public float tiltValue = 8.0f;

    public static final class Holder {
        /**
         * Created when Holder is first touched, through JVM class initialization, so no locking is
         * needed.
         */
        public static final TiltSensorListener INSTANCE = new TiltSensorListener();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            if (sensorEvent != null) {
                float[] values = sensorEvent.values;
                if (values != null && values.length > 1) {
                    tiltValue = values[1];
                    return;
                }
            }
            // Events that are null or carry fewer than two values reset the reading to 0.
            tiltValue = 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
