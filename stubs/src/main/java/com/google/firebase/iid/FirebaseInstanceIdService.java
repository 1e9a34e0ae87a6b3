package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the retired Firebase instance id service (see FirebaseInstanceId): nothing here
 * starts it; a subclass overrides {@link #onTokenRefresh()} and a test calls it.
 */
public class FirebaseInstanceIdService extends Service {

    /**
     * Called when the token changed; read the new one with FirebaseInstanceId.getToken().
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
