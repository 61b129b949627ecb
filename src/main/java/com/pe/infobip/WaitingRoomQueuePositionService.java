/*
 * IntentService that passes a waiting-room queue position to a bound client. A client binds, gets
 * the service through ServiceBinder.getService and registers a ServiceListener. Each start from
 * NotificationReceiver carries a "position" extra, and onHandleIntent hands it to the listener on
 * the worker thread. With no listener set, or a null intent, nothing happens. onUnbind clears the
 * listener, and returning true makes a later bind go through onRebind.
 */
package com.pe.infobip;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class WaitingRoomQueuePositionService extends IntentService {

    protected final ServiceBinder mServiceBinder = new ServiceBinder(this);

    /**
     * Volatile for the same reason as in the telemed service: it is written by the client and read
     * on the worker thread.
     */
    protected volatile ServiceListener mServiceListener;

    public WaitingRoomQueuePositionService() {
        super(WaitingRoomQueuePositionService.class.getSimpleName());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mServiceBinder;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        int position;
        if (intent != null) {
            // An intent without a "position" extra reports position 0.
            position = intent.getIntExtra("position", 0);
            // Read once into a local so that a concurrent onUnbind cannot clear it between the
            // null check and the call.
            ServiceListener listener = mServiceListener;
            if (listener != null) {
                listener.updateQueuePosition(position);
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mServiceListener = null;
        return true; // Ensures onRebind() is called when a client re-binds.
    }

    public static class ServiceBinder extends Binder {
        private final WaitingRoomQueuePositionService mService;

        ServiceBinder(WaitingRoomQueuePositionService service) {
            mService = service;
        }

        public WaitingRoomQueuePositionService getService() {
            return mService;
        }
    }

    public void setServiceListener(ServiceListener serviceListener) {
        mServiceListener = serviceListener;
    }

    @FunctionalInterface
    public interface ServiceListener {
        void updateQueuePosition(int position);
    }

}
