/*
 * Turns every broadcast this receiver gets into a notification on one shared Observable, so
 * screens can register as observers instead of registering receivers themselves. onReceive marks
 * the singleton as changed and notifies the observers added through getObservable. No argument is
 * passed, so each observer has to check connectivity itself.
 */
package com.pe.resources;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static NetworkObservable getObservable() {
        return NetworkObservable.getInstance();
    }

    public static class NetworkObservable extends Observable {
        private static NetworkObservable instance;

        private NetworkObservable() {
        }

        public static NetworkObservable getInstance() {
            if (instance == null) {
                instance = new NetworkObservable();
            }

            return instance;
        }

        void connectionChanged() {
            setChanged();
            notifyObservers();
        }
    }

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {
        getObservable().connectionChanged();
    }
}
