package com.king.camera.scan.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** The ambient light sensor: tells the listener whether it is dark (below darkLux) or bright (at least brightLux). */
public class a_2 implements SensorEventListener {

    public interface a_3 {
        void onSensorChanged(boolean dark, float lightLux);
    }

    private final SensorManager sensorManager;
    private final Sensor lightSensor;
    private a_3 listener;
    private float darkLightLux = 45f;
    private float brightLightLux = 100f;

    public a_2(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void setOnLightSensorEventListener(a_3 listener) {
        this.listener = listener;
    }

    public void setDarkLightLux(float lux) {
        darkLightLux = lux;
    }

    public void setBrightLightLux(float lux) {
        brightLightLux = lux;
    }

    public void register() {
        if (lightSensor != null) sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        if (lightSensor != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (listener == null) return;
        if (lux <= darkLightLux) {
            listener.onSensorChanged(true, lux);
        } else if (lux >= brightLightLux) {
            listener.onSensorChanged(false, lux);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
