/*
 * Builds the app's dialogs and a reward toast, showing each right away and returning nothing. Each
 * call creates a new dialog or toast. The three info dialogs (light pollution, watch moon,
 * weather) share one recipe: a plain Dialog whose window padding is cleared, width is set and
 * background is made transparent, then its content view is set and its TextViews are filled from
 * the given data. The AlertDialog prompts pass the caller's listeners straight to their buttons.
 * showPermissionDialog instead wires its own views and dismisses itself after calling the
 * callback.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.widget.gesture.ViewClickListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.entity.StarIndexEntity;

/**
 * Static helpers for the app's dialogs and toasts. Methods without a Context parameter build on
 * the Activity returned by ActivityUtils.getTopActivity().
 */
public class Dialogs {

    /**
     * Returns without showing anything when context or info is null. The bean's two parts are
     * handled as groups: a null TLevel leaves the level and SQM rows at the layout's defaults, and
     * a null TClass leaves all five sky rows untouched.
     */
    public static void showLightPollutionDialog(Context context, StarIndexEntity.DataBean.BoTeReInfoBean info) {
        if (context == null || info == null) {
            return;
        }

        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        // Clearing the decor padding lets the content use the full width set on the window below,
        // with no default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is ScreenUtils.getAppScreenWidth() minus SizeUtils.dp2px(24.0F); the weather and moon dialogs use the same width.
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24.0F);
        // The changed width only takes effect on the window once the attributes are set back.
        window.setAttributes(lp);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // The content view must be set before the lookups below, because findViewById on a Dialog
        // searches only the installed content.
        dialog.setContentView(R.layout.dialog_light_pollution);

        StarIndexEntity.DataBean.BoTeReInfoBean.TLevelBean tLevelBean = info.getTLevel();
        if (tLevelBean != null) {
            // A null level or grade becomes empty text. For example, level "2" with grade null
            // shows "级别2/".
            String level = tLevelBean.getLevel();
            String grade = tLevelBean.getGrade();
            ((TextView) dialog.findViewById(R.id.tv_level)).setText("级别" + (level == null ? "" : level) + "/" + (grade == null ? "" : grade));
            ((TextView) dialog.findViewById(R.id.tv_sqm_value)).setText(tLevelBean.getSqm());
        }

        StarIndexEntity.DataBean.BoTeReInfoBean.TClassBean tClassBean = info.getTClass();
        if (tClassBean != null) {
            ((TextView) dialog.findViewById(R.id.tv_ground_value)).setText(tClassBean.getGround());
            ((TextView) dialog.findViewById(R.id.tv_m33_value)).setText(tClassBean.getM33());
            ((TextView) dialog.findViewById(R.id.tv_m31_value)).setText(tClassBean.getM31());
            ((TextView) dialog.findViewById(R.id.tv_galaxy_value)).setText(tClassBean.getGalaxy());
            ((TextView) dialog.findViewById(R.id.tv_zodical_value)).setText(tClassBean.getZodical());
        }

        // Unlike the confirmation prompts, this dialog closes on a touch outside it and on back.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Non-cancelable alert on the top Activity, so back and outside touches do nothing and the
     * user can leave only through OK or Cancel. A null listener makes its button just close the
     * dialog.
     */
    public static void showPermissionForeverDeniedDialog(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Activity activity = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.permission_denied_forever_message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Same non-cancelable OK/Cancel alert as the permission prompts, but it shows the caller's
     * message text.
     */
    public static void showConfirmDialog(String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Activity activity = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 取消支付提示 Dialog
     */
    public static void showCancelPaymentDialog(Context context, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Cancelable, so back or an outside touch closes the prompt without calling either
        // listener.
        new AlertDialog.Builder(context)
                .setMessage("是否取消支付？")
                .setPositiveButton("是", positiveListener)
                .setNegativeButton("否", negativeListener)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * 支付失败,重新支付
     */
    public static void showPaymentFailedDialog(Context context, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Also cancelable; the negative button uses the system cancel label, and closing it by
        // back or an outside touch calls neither listener.
        new AlertDialog.Builder(context)
                .setMessage("支付失败,是否重新支付？")
                .setPositiveButton("重新支付", positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Neither back nor an outside touch can close this dialog; only the two custom buttons dismiss
     * it. The layout is passed by id to the builder, and AlertDialog installs it while it is being
     * shown. That is why every findViewById here comes after show(); before that the lookups would
     * return null.
     */
    public static void showPermissionDialog(Context context, String content, String okStr, ViewClickListener onConfirmListener, ViewClickListener onCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_permission);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The transparent background lets the custom layout's own shape show in place of the
        // default alert frame.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_ok.setText(okStr);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        // The confirm callback runs before dismiss, so it sees the dialog still showing. A null
        // callback only dismisses.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        // The cancel button follows the same order: the optional callback first, then dismiss.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Non-cancelable OK/Cancel alert with the permission rationale text, shown on the top
     * Activity.
     */
    public static void showPermissionRationaleDialog(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Activity activity = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.permission_rationale_message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * @param taskName 任务/活动名称
     * @param goldNum  金币数量
     */
    public static void showTaskToast(String taskName, int goldNum, int integralNum) {
        // Shows nothing when there is no top Activity. Any exception while inflating or laying out
        // the toast is caught and printed, so a failed toast never reaches the caller.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        Toast toast;
        try {
            toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
            View layout = LayoutInflater.from(activity).inflate(R.layout.layout_task_toast, null);//加载自定义的Layout
            LinearLayout layout_task = layout.findViewById(R.id.layout_task);
            TextView tv_reward_gold = layout.findViewById(R.id.tv_reward_gold);
            TextView tv_reward_integral = layout.findViewById(R.id.tv_reward_integral);
            ((TextView) layout.findViewById(R.id.tv_task_name)).setText(taskName);
            // A zero amount hides its row. For example, goldNum 5 with integralNum 0 shows only
            // "金币+5".
            if (goldNum != 0) {
                tv_reward_gold.setText("金币" + "+" + goldNum);
            } else {
                tv_reward_gold.setVisibility(View.GONE);
            }
            if (integralNum != 0) {
                tv_reward_integral.setText("积分" + "+" + integralNum);
            } else {
                tv_reward_integral.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams lp = layout_task.getLayoutParams();
            // The card width is ScreenUtils.getAppScreenWidth() minus SizeUtils.dp2px(100.0F).
            lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100.0F);
            layout_task.setLayoutParams(lp);
            // The inflated layout replaces the toast's default text view, and setGravity centers
            // it on screen.
            toast.setView(layout);//添加Layout
            toast.setGravity(Gravity.CENTER, 0, 0);//设置居中
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OK calls onOkClickListener, while Cancel only dismisses. The title string is read from the
     * top Activity, and the dialog is non-cancelable, so the user leaves only through a button.
     */
    public static void showMessageDialog(String message, DialogInterface.OnClickListener onOkClickListener) {
        Activity activity = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_title))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOkClickListener)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 观月提示框
     */
    public static void showWatchMoonDialog(Context context, String moonTitle, String moonWeatherText, String moonLiveText, String liveBottomText) {
        // Only a null context stops it. Each empty or null body text leaves its view at the
        // layout's default, and each non-empty one is parsed as HTML so markup in it renders
        // styled.
        if (context == null) {
            return;
        }

        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24.0F);
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setContentView(R.layout.dialog_watch_moon);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(moonTitle);
        if (!TextUtils.isEmpty(moonWeatherText)) {
            ((TextView) dialog.findViewById(R.id.tv_weather_text)).setText(Html.fromHtml(moonWeatherText));
        }
        if (!TextUtils.isEmpty(moonLiveText)) {
            ((TextView) dialog.findViewById(R.id.tv_moon_text)).setText(Html.fromHtml(moonLiveText));
        }
        if (!TextUtils.isEmpty(liveBottomText)) {
            ((TextView) dialog.findViewById(R.id.tv_bottom_text)).setText(Html.fromHtml(liveBottomText));
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Returns without showing anything when context or weatherBeanInfo is null. Otherwise it fills
     * twelve rows from the bean and closes on a touch outside.
     */
    public static void showWeatherDialog(Context context, StarIndexEntity.DataBean.WeatherBean weatherBeanInfo) {
        if (context == null || weatherBeanInfo == null) {
            return;
        }

        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24.0F);
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // After the layout is set, each value with a unit gets its suffix only when it is not
        // null. For example, temp "18" shows "18 ℃", and a null temp shows empty text instead of
        // "null ℃". The condition text, PM grade and wind direction are set exactly as returned.
        dialog.setContentView(R.layout.dialog_weather);
        ((TextView) dialog.findViewById(R.id.tv_temperature_value)).setText(weatherBeanInfo.getTemp() == null ? "" : (weatherBeanInfo.getTemp() + " ℃"));
        ((TextView) dialog.findViewById(R.id.tv_weather_condition_value)).setText(weatherBeanInfo.getText());
        ((TextView) dialog.findViewById(R.id.tv_humidity_value)).setText(weatherBeanInfo.getHumidity() == null ? "" : (weatherBeanInfo.getHumidity() + "%"));
        ((TextView) dialog.findViewById(R.id.tv_pm_grade_value)).setText(weatherBeanInfo.getPmGrade());
        ((TextView) dialog.findViewById(R.id.tv_dew_point_temperature_value)).setText(weatherBeanInfo.getDew() == null ? "" : (weatherBeanInfo.getDew() + " ℃"));
        ((TextView) dialog.findViewById(R.id.tv_visibility_value)).setText(weatherBeanInfo.getVis() == null ? "" : (weatherBeanInfo.getVis() + " 公里"));
        ((TextView) dialog.findViewById(R.id.tv_atmospheric_pressure_value)).setText(weatherBeanInfo.getPressure() == null ? "" : (weatherBeanInfo.getPressure() + " kPa"));
        ((TextView) dialog.findViewById(R.id.tv_wind_direction_value)).setText(weatherBeanInfo.getWindDir());
        ((TextView) dialog.findViewById(R.id.tv_wind_power_level_value)).setText(weatherBeanInfo.getWindScale() == null ? "" : (weatherBeanInfo.getWindScale() + " 级"));
        ((TextView) dialog.findViewById(R.id.tv_wind_speed_value)).setText(weatherBeanInfo.getWindSpeed() == null ? "" : (weatherBeanInfo.getWindSpeed() + " 公里/小时"));
        ((TextView) dialog.findViewById(R.id.tv_cloudiness_value)).setText(weatherBeanInfo.getCloud() == null ? "" : (weatherBeanInfo.getCloud() + "%"));
        ((TextView) dialog.findViewById(R.id.tv_seeing_value)).setText(weatherBeanInfo.getNowSee() == null ? "" : (weatherBeanInfo.getNowSee() + " 级"));

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
