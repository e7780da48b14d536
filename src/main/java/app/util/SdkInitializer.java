/*
 * Starts third-party SDKs in two stages. preInit does nothing. init, called once consent is given,
 * marks privacy agreement for location and then starts ads, feedback and push. Push initialisation
 * also depends on a stored preference.
 */
package app.util;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.app.micai.zalbera.service.DemoIntentService;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.igexin.sdk.PushManager;

public class SdkInitializer {

    private static final String AD_APP_ID = "YOUR_AD_APP_ID";
    private static final String FEEDBACK_APP_KEY = "YOUR_FEEDBACK_APP_KEY";
    private static final String FEEDBACK_APP_SECRET = "YOUR_FEEDBACK_APP_SECRET";

    // Runs before consent, so it starts nothing that collects data.
    public static void preInit() {
    }

    // Runs only after the user has agreed to the privacy policy.
    public static void init(Application application) {
        // The location SDK is told about consent before any other SDK in this method starts.
        LocationClient.setAgreePrivacy(true);
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(AD_APP_ID).build());
        FeedbackAPI.init(application, FEEDBACK_APP_KEY, FEEDBACK_APP_SECRET);
        // The intent service is registered on every call. initialize below runs only when the
        // is_push flag allows it, and the flag counts as true when it was never stored.
        PushManager.getInstance().registerPushIntentService(application, DemoIntentService.class);
        if (SPUtils.getInstance().getBoolean("is_push", true)) {
            PushManager.getInstance().initialize(application);
        }
    }
}
