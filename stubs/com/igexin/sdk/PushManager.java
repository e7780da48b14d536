// Stand-in for the Getui push SDK (not served by any registry): only the members this app calls.
// Nothing is received from any server. A message reaches the app only when it is handed in as the
// GTIntentService.EXTRA_MESSAGE extra of an Intent that starts the registered service, and only
// while push is initialized and turned on.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private boolean on = true;
    private Class<? extends GTIntentService> serviceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void turnOnPush(Context context) {
        on = true;
    }

    public void turnOffPush(Context context) {
        on = false;
    }

    boolean delivers(Class<?> service) {
        return initialized && on && service == serviceClass;
    }
}
