/*
 * IntentService that passes a telemed invitation on to a bound client. A client binds, gets the
 * service through ServiceBinder.getService and registers a ServiceListener. When
 * NotificationReceiver starts the service in the foreground, onHandleIntent calls that listener on
 * the IntentService worker thread, not the main thread. If no listener is set the intent is
 * dropped, and onUnbind clears the listener so no callback follows an unbind.
 */
package com.pe.infobip;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class TelemedInvitationService extends IntentService {

    private final ServiceBinder mServiceBinder = new ServiceBinder(this);

    /**
     * Volatile because it is set from the binding client's thread and read on the worker thread.
     */
    private volatile ServiceListener mServiceListener;

    public TelemedInvitationService() {
        super(TelemedInvitationService.class.getSimpleName());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mServiceBinder;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Copied to a local so that an onUnbind between the check and the call cannot null it out.
        final ServiceListener listener = mServiceListener;
        if (listener != null) {
            listener.onTelemedInvitationReceived();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mServiceListener = null;
        return true; // Ensures onRebind() is called when a client re-binds.
    }

    public static class ServiceBinder extends Binder {
        private final TelemedInvitationService mService;

        public ServiceBinder(TelemedInvitationService service) {
            mService = service;
        }

        public TelemedInvitationService getService() {
            return mService;
        }
    }

    public void setServiceListener(ServiceListener serviceListener) {
        mServiceListener = serviceListener;
    }

    @FunctionalInterface
    public interface ServiceListener {
        void onTelemedInvitationReceived();
    }
}
