/*
 * Turns a task-completion response into user feedback. A null entity shows only the error message.
 * A level-up opens the level-update screen and stops there. Otherwise the reward gold and
 * integral, 0 when no reward is present, appear either as a success screen for login and sign-in
 * or as a toast through Dialogs for posts, follow, share and comment. Each success sets
 * SoundState.shown through markTaskDone, and an unknown task type shows nothing.
 */
package app.util;

import android.text.TextUtils;

import app.constant.SoundState;

import com.app.micai.zalbera.entity.TaskResultEntity;
import com.blankj.utilcode.util.ToastUtils;

public class TaskRewardHelper {
    public static final String TASK_LOGIN = "task_login";
    public static final String TASK_SIGN_IN = "task_sign_in";
    public static final String TASK_POSTS = "task_posts";
    public static final String TASK_FOLLOW = "task_follow";
    public static final String TASK_SHARE = "task_share";
    public static final String TASK_COMMENT = "task_comment";
    public static final int IS_LEVEL_UP = 1;
    public static final int STATUS_COMPLETED = 1;
    /**
     * Status 3 is checked only for sign-in, where it turns on the isKeepSignIn flag of the success
     * screen.
     */
    public static final int STATUS_KEEP_SIGN_IN = 3;

    public static void handleTaskResult(String taskType, TaskResultEntity intelEntity, String errorMsg) {
        if (intelEntity == null) {
            showToast(errorMsg);
            return;
        }
        // A level-up takes priority, so no task reward feedback appears for the same response.
        if (intelEntity.getIsLevel() == 1) {
            IntentNavigator.openLevelUpdate(intelEntity.getLevelGrade());
            markTaskDone();
            return;
        }
        // A missing reward counts as 0 gold and 0 integral rather than failing.
        int goldNum = intelEntity.getReward() == null ? 0 : intelEntity.getReward().getGold();
        int integral = intelEntity.getReward() == null ? 0 : intelEntity.getReward().getIntegral();
        // Login is silent when not completed, like sign-in; the posts, follow, share and comment
        // branches instead show errorMsg. The task type constants differ, so at most one branch
        // runs.
        if (TASK_LOGIN.equals(taskType) && intelEntity.getMissionStatus() == STATUS_COMPLETED) {
            IntentNavigator.showTaskSuccess("每日登录", goldNum, integral, false);
            markTaskDone();
        }
        if (TASK_POSTS.equals(taskType)) {
            if (intelEntity.getMissionStatus() == STATUS_COMPLETED) {
                Dialogs.showTaskToast("发帖成功", goldNum, integral);
                markTaskDone();
            } else {
                showToast(errorMsg);
            }
        }
        if (TASK_FOLLOW.equals(taskType)) {
            if (intelEntity.getMissionStatus() == STATUS_COMPLETED) {
                Dialogs.showTaskToast("关注成功", goldNum, integral);
                markTaskDone();
            } else {
                showToast(errorMsg);
            }
        }
        if (TASK_SIGN_IN.equals(taskType)) {
            // Sign-in accepts status 1 or 3. For example, status 3 with 10 gold shows the success
            // screen with 10 and isKeepSignIn true, while status 1 passes false.
            if (intelEntity.getMissionStatus() == STATUS_COMPLETED ||
                    intelEntity.getMissionStatus() == STATUS_KEEP_SIGN_IN) {
                boolean isKeepDate = (intelEntity.getMissionStatus() == STATUS_KEEP_SIGN_IN);
                IntentNavigator.showTaskSuccess("签到成功", goldNum, integral, isKeepDate);
                markTaskDone();
            }
        }
        if (TASK_SHARE.equals(taskType)) {
            if (intelEntity.getMissionStatus() == STATUS_COMPLETED) {
                Dialogs.showTaskToast("分享成功", goldNum, integral);
                markTaskDone();
            } else {
                showToast(errorMsg);
            }
        }
        if (TASK_COMMENT.equals(taskType)) {
            if (intelEntity.getMissionStatus() == STATUS_COMPLETED) {
                Dialogs.showTaskToast("评论成功", goldNum, integral);
                markTaskDone();
            } else {
                showToast(errorMsg);
            }
        }
    }

    /**
     * A null or empty message is skipped, so a missing error text shows no toast.
     */
    private static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Sets the shared static SoundState.shown flag after each success or level-up.
     */
    private static void markTaskDone() {
        SoundState.shown = true;
    }
}
