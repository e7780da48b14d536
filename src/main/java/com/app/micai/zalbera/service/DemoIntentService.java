/*
 * Receives push-SDK callbacks, and only transmitted (pass-through) messages cause any action;
 * every other callback has an empty body. onReceiveMessageData turns the payload bytes into a
 * string. showPushFromJson parses that string with Gson into a PushEntity, and
 * showPushNotification posts it as a system notification. Each notification goes on the "push"
 * channel on Android O and later, always uses notification id 0, and opens the app's launch
 * activity when tapped.
 */
package com.app.micai.zalbera.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.entity.PushEntity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // These getters are called only for their return values, which are discarded; the payload
        // is the only field used below.
        msg.getAppid();
        msg.getTaskId();
        msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();
        // A null payload, or a string for which StringUtils.isEmpty returns true, posts nothing.
        if (payload != null) {
            // The String(byte[]) constructor decodes with the platform default charset, so the
            // payload is expected in that encoding.
            String jsonStr = new String(payload);
            if (!StringUtils.isEmpty(jsonStr)) {
                showPushFromJson(context, jsonStr);
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    /**
     * Any exception thrown while parsing is caught and printed, and a null result from fromJson is
     * skipped, so malformed JSON posts no notification.
     */
    private void showPushFromJson(Context context, String json) {
        try {
            PushEntity entity = GsonUtils.fromJson(json, PushEntity.class);
            if (entity != null) {
                showPushNotification(context, entity);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void showPushNotification(Context context, PushEntity entity) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // Channels exist only from API 26. Repeating createNotificationChannel with the same id
        // "push" on every message updates that channel and does not add a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("push", "消息推送", NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "push");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setContentTitle(entity.getTitle());
        builder.setContentText(entity.getContent());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        // getLaunchAppIntent resolves this app's own launch activity. FLAG_ACTIVITY_NEW_TASK is
        // set because the activity is started from a notification, outside any existing task.
        Intent launchIntent = IntentUtils.getLaunchAppIntent(getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent slot,
        // whose intent is overwritten each time.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        Notification notification = builder.build();
        try {
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking another one.
            manager.notify(0, notification);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
