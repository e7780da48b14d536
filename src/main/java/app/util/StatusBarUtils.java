package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    // Colours are resource ids; below API 23 the icons cannot turn dark, so the second colour is used.
    public static View setColor(Activity activity, int colorRes, int preMColorRes) {
        int res = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? colorRes : preMColorRes;
        return BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, res));
    }

    public static void setLightMode(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setImmersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
