/*
 * Refreshes the signed-in user's profile from the server. It then updates the view, the stored
 * session, and any listeners on the update_user_info event. Without a session uid it does nothing.
 */
package app.presenter;

import android.text.TextUtils;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.MainPresenter;
import app.util.TaskRewardHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.app.micai.zalbera.entity.UserEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter2 implements Presenter<MainPresenter> {
    private MainPresenter view;

    @Override
    public void setView(MainPresenter view) {
        this.view = view;
    }

    public void refreshUserInfo() {
        String uid = UserSession.getInstance().getUid();
        // An empty or null uid means nobody is signed in, so no request is sent and no view method
        // runs.
        if (TextUtils.isEmpty(uid)) return;

        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", uid);
        ApiServiceFactory.create().getUserInfo(commonParams.getParams())
                .enqueue(new Callback<UserEntity>() {

                    @Override
                    public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                        UserEntity entity = response.body();
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0
                                || entity.getData() == null) {
                            view.showError();
                            return;
                        }
                        // Order matters: the view shows the entity, the session is updated, and
                        // the event is posted. Only then is the login task reward handled, with no
                        // message.
                        view.showUserInfo(entity);

                        // 更新登录态与广播
                        UserSession.getInstance().updateUser(entity);
                        LiveEventBus.get("update_user_info").post(entity);
                        // The reward step is skipped when no activity is on top, while the view,
                        // session and event updates above still happen.
                        if (ActivityUtils.getTopActivity() == null) return;

                        // 完成任务
                        TaskRewardHelper.handleTaskResult("task_login", entity.getData().getMission(), null);

                    }

                    @Override
                    public void onFailure(Call<UserEntity> call, Throwable t) {
                        view.showError();
                    }
                });
    }
}
