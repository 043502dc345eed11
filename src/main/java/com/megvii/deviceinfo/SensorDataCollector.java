/*
 * Samples two motion sensors at a set rate and turns paired readings into text records on a
 * background thread. The listeners throttle events by timestamp and, while collecting is set, copy
 * values into two bounded queues; the worker on its own HandlerThread takes one reading from each
 * enabled queue, then formats and appends a record. collecting gates what enters the queues,
 * running gates the worker loop, and EMPTY_VALUES lets a blocked worker be woken and ended.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;

public class SensorDataCollector {
    /**
     * One shared collector, made on the first getInstance call; later calls ignore their context.
     */
    public static SensorDataCollector instance;
    // Sentinel that stops the worker when taken from a queue.
    public static final float[] EMPTY_VALUES = new float[0];
    public SensorManager sensorManager;
    public Sensor accelSensor;
    public Sensor gyroSensor;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public LinkedBlockingDeque<float[]> gyroQueue;
    public LinkedBlockingDeque<float[]> accelQueue;
    /**
     * Written by the worker under the collector's own lock.
     */
    public List<String> records = new ArrayList<>();
    public volatile boolean running;
    /**
     * Wall-clock ms of the first record; each record's duration counts from it.
     */
    public long startTime = 0;
    public int sampleCount;
    public int sensorMode;
    public boolean gyroEnabled;
    public boolean accelEnabled;

    public volatile boolean collecting = false;

    public static synchronized SensorDataCollector getInstance(Context context) {
        SensorDataCollector sensorDataCollector;
        synchronized (SensorDataCollector.class) {
            if (instance == null) {
                instance = new SensorDataCollector(context);
            }
            sensorDataCollector = instance;
        }
        return sensorDataCollector;
    }

    public SensorDataCollector(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelSensor = this.sensorManager.getDefaultSensor(4);
        this.gyroSensor = this.sensorManager.getDefaultSensor(1);
        this.workerThread = new HandlerThread("SensorCollectThread");
        this.workerThread.start();
        // The worker runs on this thread's looper, away from the UI thread.
        this.workerHandler = new Handler(this.workerThread.getLooper());
        // Capacity ten each: offer does not wait, so a reading is dropped when its queue is full
        // rather than stalling the listener.
        this.gyroQueue = new LinkedBlockingDeque<>(10);
        this.accelQueue = new LinkedBlockingDeque<>(10);
    }

    public int[] counts = new int[4];
    public long lastAccelTime = 0;
    public long lastGyroTime = 0;
    public long intervalNanos;

    public final void setSampleRate(int sampleRate) {
        // Turns a rate in hertz into the minimum gap between kept events: 50 gives 1e9 / 50 =
        // 20,000,000 ns, i.e. 20 ms. A rate of 0 gives an infinite double, which narrows to
        // Long.MAX_VALUE and lets no event through; before any call the gap is 0 and every event
        // is kept.
        intervalNanos = (long) (1e9 / sampleRate);
    }

    public final SensorEventListener accelListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            long now = event.timestamp;

            // Events closer than intervalNanos to the last kept one are dropped.
            if (now - lastAccelTime >= intervalNanos) {

                // Updated even while not collecting, so the first event after collecting starts
                // may still be dropped as too close.
                lastAccelTime = now;

                try {
                    if (collecting) {
                        // The values array is copied, as the system reuses the event for the next
                        // reading.
                        accelQueue.offer(event.values.clone());
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final SensorEventListener gyroListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            long now = event.timestamp;

            // Same throttling and copying as the accelerometer listener, on its own timestamp and
            // queue.
            if (now - lastGyroTime >= intervalNanos) {

                lastGyroTime = now;

                try {
                    if (collecting) {
                        gyroQueue.offer(event.values.clone());
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final Runnable workerRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop runs only if running was already set when the task started.
            if (SensorDataCollector.this.running) {
                // Interrupting the worker thread while it waits ends the task silently.
                try {
                    while (SensorDataCollector.this.running) {
                        float[] gyroThis = null;
                        if (SensorDataCollector.this.gyroEnabled) {
                            // take blocks until a reading arrives, so gyro and accel readings pair
                            // one for one in arrival order; a disabled sensor's slot stays null.
                            gyroThis = SensorDataCollector.this.gyroQueue.take();
                        }
                        float[] accelThis = null;
                        if (SensorDataCollector.this.accelEnabled) {
                            accelThis = SensorDataCollector.this.accelQueue.take();
                        }
                        // Checked again after blocking, since running may have been cleared while
                        // waiting.
                        if (!SensorDataCollector.this.running) {
                            return;
                        }
                        // Identity comparison: only the shared EMPTY_VALUES instance ends the
                        // loop, not any other empty array.
                        if (gyroThis == SensorDataCollector.EMPTY_VALUES || accelThis == SensorDataCollector.EMPTY_VALUES) {
                            return;
                        }
                        // Mode 0 consumes readings without recording them.
                        if (SensorDataCollector.this.sensorMode != 0) {
                            if (gyroThis != null || accelThis != null) {
                                long currentTime = System.currentTimeMillis();
                                if (SensorDataCollector.this.startTime == 0) {
                                    SensorDataCollector.this.startTime = currentTime;
                                }
                                long durationMs = currentTime - SensorDataCollector.this.startTime;
                                String record = SensorDataCollector.formatRecord(SensorDataCollector.this, SensorDataCollector.this.sensorMode, accelThis, gyroThis, SensorDataCollector.this.counts, durationMs);
                                synchronized (SensorDataCollector.this) {
                                    SensorDataCollector.this.records.add(record);
                                }
                            }
                        }
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    };

    /**
     * Builds mode#accel#gyro#counts#duration; a disabled sensor prints "0,0,0" and its array is
     * not read. Mode 1, accel 0.1, 9.8, 0.25, gyro off, counts all 0 and 120 ms give
     * "1#0.100,9.800,0.250#0,0,0#0,0,0,0#120".
     */
    public static String formatRecord(SensorDataCollector collector, int mode, float[] accelValues, float[] gyroValues, int[] counts, long duration) {
        String accelStr;
        if (collector.accelEnabled) {
            // Needs at least three values when the sensor is enabled. Locale.US keeps the decimal
            // separator a dot, apart from the commas between the fields.
            accelStr = String.format(Locale.US, "%.3f,%.3f,%.3f", Float.valueOf(accelValues[0]), Float.valueOf(accelValues[1]), Float.valueOf(accelValues[2]));
        } else {
            accelStr = "0,0,0";
        }

        String gyroStr;
        if (collector.gyroEnabled) {
            gyroStr = String.format(Locale.US, "%.3f,%.3f,%.3f", Float.valueOf(gyroValues[0]), Float.valueOf(gyroValues[1]), Float.valueOf(gyroValues[2]));
        } else {
            gyroStr = "0,0,0";
        }

        // counts must hold at least four entries.
        return String.format(Locale.US, "%d#%s#%s#%d,%d,%d,%d#%d",
                Integer.valueOf(mode),
                accelStr,
                gyroStr,
                Integer.valueOf(counts[0]),
                Integer.valueOf(counts[1]),
                Integer.valueOf(counts[2]),
                Integer.valueOf(counts[3]),
                Long.valueOf(duration));
    }
}
