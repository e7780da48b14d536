/*
 * Provides static helpers that start the app's screens, passing each screen's arguments as Intent
 * extras under fixed keys such as "id", "url" and "uid". The exchange center and task center first
 * check UserSession and route a logged-out user to login instead. openLevelUpdate and
 * showTaskSuccess take no Context and launch from the current top activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.zalbera.data.UserSession;

import com.blankj.utilcode.util.ActivityUtils;

import com.app.micai.zalbera.entity.GoodsExchangeEntity;
import com.app.micai.zalbera.ui.activity.ConfirmExchangeActivity;
import com.app.micai.zalbera.ui.activity.DetailActivity;
import com.app.micai.zalbera.ui.activity.ExchangeCenterActivity;
import com.app.micai.zalbera.ui.activity.ExchangeSuccessActivity;
import com.app.micai.zalbera.ui.activity.LevelUpdateActivity;
import com.app.micai.zalbera.ui.activity.OrderDetailActivity;
import com.app.micai.zalbera.ui.activity.OtherUserActivity;
import com.app.micai.zalbera.ui.activity.TaskCenterActivity;
import com.app.micai.zalbera.ui.activity.TaskSuccessActivity;

public class IntentNavigator {

    /**
     * True for a null or finishing activity. A caller can check this before showing UI on an
     * activity it holds.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    /**
     * The entity travels as an Intent extra, so this putExtra overload compiles only because
     * GoodsExchangeEntity is Parcelable or Serializable.
     */
    public static void openConfirmExchange(Context context, GoodsExchangeEntity entity) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra("goods_info", entity);
        context.startActivity(intent);
    }

    /**
     * Only content types 2 and 5 open in web mode; other types send just the id. With an empty
     * url, a fixed detail page address is used with postId appended, e.g. postId "42" gives an
     * address ending in "id=42".
     */
    public static void openDetail(Context context, String postId, int contentType, String url) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", postId);
        if (contentType == 2 || contentType == 5) {
            intent.putExtra("is_web", true);
            String urlC = TextUtils.isEmpty(url)
                    ? "https://api.example/static/detail/detail.html?rand=231&id=" + postId : url;
            intent.putExtra("url", urlC);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike openDetail, web mode here depends only on whether url is non-empty, not on a content
     * type.
     */
    public static void openDetailUrl(Context context, String postId, String url) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", postId);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("is_web", true);
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }

    public static void openExchangeCenter(Context context) {
        // A logged-out user gets the login screen, and this method does not open the exchange
        // center afterwards.
        if (!UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().goToLogin(context);
            return;
        }
        Intent intent = new Intent(context, ExchangeCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order id goes under "id" as a long, while openDetail puts a String under the same key
     * for a different activity.
     */
    public static void openExchangeSuccess(Context context, long mallOrderId) {
        Intent intent = new Intent(context, ExchangeSuccessActivity.class);
        intent.putExtra("id", mallOrderId);
        context.startActivity(intent);
    }

    public static void openLevelUpdate(int level) {
        // With no Context parameter, the activity comes from ActivityUtils.getTopActivity(). If that is null, nothing
        // opens and no error is raised.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, LevelUpdateActivity.class);
        intent.putExtra("level", level);
        activity.startActivity(intent);
    }

    /**
     * Opens order detail with no pay-failed dialog and payFailedType 0.
     */
    public static void openOrderDetail(Context context, long mallOrderId, boolean isBack) {
        openOrderDetailWithPayState(context, mallOrderId, isBack, false, 0);
    }

    /**
     * All four extras are always set, so the order screen receives explicit values even for the
     * default case.
     */
    public static void openOrderDetailWithPayState(Context context, long mallOrderId, boolean isBack,
                                                   boolean showPayFailedDialog, int payFailedType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", mallOrderId);
        intent.putExtra("is_back_to_exchange_center", isBack);
        intent.putExtra("is_show_pay_failed_dialog", showPayFailedDialog);
        intent.putExtra("type_pay_failed", payFailedType);
        context.startActivity(intent);
    }

    /**
     * The user id is sent as an int extra under "uid".
     */
    public static void openOtherUser(Context context, int userId) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", userId);
        context.startActivity(intent);
    }

    public static void openTaskCenter(Context context, boolean isSignIn) {
        // Uses the same login gate as openExchangeCenter: a logged-out user is sent to login and
        // the task center is not started.
        if (!UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().goToLogin(context);
            return;
        }
        Intent intent = new Intent(context, TaskCenterActivity.class);
        intent.putExtra("is_sign_in", isSignIn);
        context.startActivity(intent);
    }

    public static void showTaskSuccess(String taskName, int goldNum, int integral, boolean isKeepSignIn) {
        // Same null rule as openLevelUpdate. The screen is skipped silently when ActivityUtils.getTopActivity() yields
        // null.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, TaskSuccessActivity.class);
        intent.putExtra("task_name", taskName);
        intent.putExtra("gold_num", goldNum);
        intent.putExtra("integral", integral);
        intent.putExtra("is_keep_sign_in", isKeepSignIn);
        activity.startActivity(intent);
    }
}
