/*
 * Starts a service and lets it promote itself to the foreground. On API 26 and above the start
 * goes through startForegroundService, and startForeground then posts a notification on a channel
 * it creates.
 */
package com.selnovel.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class ServiceUtils {
    public static void startService(Context context, Intent intent) {
        // From API 26, a service started this way must call startForeground shortly after it
        // starts.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }
    }

    public static void startForeground(Service service){
        // Below API 26 nothing is done, so this call does not make the service foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("app_service_id","app_service_name",NotificationManager.IMPORTANCE_NONE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(service.getApplicationContext(), notificationChannel.getId()).build();
            // startForeground needs a nonzero notification id; here it is the fixed value 0x1010.
            service.startForeground(0x1010, notification);
        }
    }
}
