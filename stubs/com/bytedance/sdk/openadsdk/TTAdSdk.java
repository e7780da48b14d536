// Stand-in for the Pangle (ByteDance) ad SDK (not served by any registry): only the members this app calls.
// No ad is ever served: every splash load reports "no ad" to its listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static boolean initSuccess;
    private static final TTAdNative AD_NATIVE = (adSlot, listener, timeout) ->
            new Handler(Looper.getMainLooper()).post(() -> listener.onSplashLoadFail(new CSJAdError(20001, "no ad")));
    private static final TTAdManager AD_MANAGER = context -> AD_NATIVE;

    public static void init(Context context, TTAdConfig config) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
