/*
 * Receives broadcasts and, when a star-map app name is pending in a shared static field, sends it
 * as a statistics event and clears it.
 */
package com.app.micai.zalbera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.micai.zalbera.ui.fragment.StarMapFragment;

import app.util.StatUtils;

import java.util.HashMap;
import java.util.Map;

public class AppReceiver extends BroadcastReceiver {

    // A package install that follows a star-map download is reported under that app's name, once.
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent itself is never inspected, so any broadcast delivered here reports a pending
        // name, and without one nothing is sent.
        if (StarMapFragment.lastInstalledApp == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("app_name", StarMapFragment.lastInstalledApp);
        data.put("status", StarMapFragment.ACTION_APP_INSTALL);
        StatUtils.reportEvent(data);
        StarMapFragment.lastInstalledApp = null;
    }
}
