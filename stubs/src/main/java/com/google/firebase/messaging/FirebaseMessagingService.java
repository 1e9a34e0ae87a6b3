package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Firebase push receiver service (see BUILD-NOTES): no push ever arrives here;
 * a subclass overrides {@link #onMessageReceived} and a test calls it with a
 * {@link RemoteMessage} it made.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
