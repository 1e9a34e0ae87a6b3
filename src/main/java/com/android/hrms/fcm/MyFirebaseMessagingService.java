package com.android.hrms.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hrms.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @desc Responsible for FCM Notifications
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = LogUtils.makeLogTag(MyFirebaseMessagingService.class);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        //Log data to Log Cat
        Log.i(TAG, "From: " + remoteMessage.getFrom());

        // Stays empty unless the data payload has a "tag" key, which makes the notification be
        // posted untagged.
        String tag = "";
        //check if message contains a data payload
        if (remoteMessage.getData().size() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            if (remoteMessage.getData().containsKey("tag")) {
                tag = remoteMessage.getData().get("tag");
            }
        }

        //check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification(), tag);
        }
    }

    //this method is only generating push notification
    private void sendNotification(RemoteMessage.Notification notification, String tag) {

        // Ids come from the time, so two messages within the same second share an id and the later
        // one replaces the earlier.
        int notifyId = createID();

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The id as request code gives each notification its own one-shot PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.CHANNEL_ID))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_big))
                .setContentTitle(notification.getTitle())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notification.getBody()))
                .setWhen(System.currentTimeMillis())
                .setContentText(notification.getBody())
                .setGroup("Message")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.CHANNEL_ID);
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.CHANNEL_ID), name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("");
            notificationManager.createNotificationChannel(mChannel);
        }

        // Posting with a tag keys the notification by tag plus id 0, so a later message with the
        // same tag replaces the earlier one; cancel clears it first.
        if (tag.length() > 0) {
            notificationManager.cancel(tag, 0);
            notificationManager.notify(tag, 0, notificationBuilder.build());
        } else {
            notificationManager.notify(notifyId, notificationBuilder.build());
        }

    }

    /**
     * Day, hour, minute and second as digits, e.g. the 31st at 23:59:59 gives 31235959, which
     * stays below the int limit.
     */
    public int createID() {
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
    }
}
