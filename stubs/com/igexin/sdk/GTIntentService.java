// Stand-in for the Getui push SDK (not served by any registry): only the members this app calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    /** Intent extra (a GTTransmitMessage) that delivers a pass-through message to the service. */
    public static final String EXTRA_MESSAGE = "gt_transmit_message";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object message = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        // Only onReceiveMessageData is ever called in this stub; the Getui SDK also calls
        // onReceiveClientId, onReceiveOnlineState and the command and notification callbacks as
        // those events arrive.
        if (message instanceof GTTransmitMessage && PushManager.getInstance().delivers(getClass())) {
            onReceiveMessageData(this, (GTTransmitMessage) message);
        }
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
