/*
 * Reports a completed share for the signed-in user to the server and turns the reply into a reward
 * step or a toast. Unlike the other presenters here it has no view. reportShare's callback talks
 * to TaskRewardHelper or ToastUtils directly.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;

import com.blankj.utilcode.util.ActivityUtils;

import com.app.micai.zalbera.entity.SignInEntity;
import com.blankj.utilcode.util.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharePresenter {

    public SharePresenter() {
    }

    public void reportShare() {
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().shareMission(params.getParams()).enqueue(new Callback<SignInEntity>() {
            @Override
            public void onFailure(Call<SignInEntity> call, Throwable t) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onResponse(Call<SignInEntity> call, Response<SignInEntity> response) {
                SignInEntity data = response.body();
                // The success toast is also shown on network failure and on a rejected response.
                // When ActivityUtils.getTopActivity() is null the reward step is skipped and no toast appears.
                if (response.isSuccessful() && data != null && data.getCode() == 0
                        && data.getData() != null) {
                    if (ActivityUtils.getTopActivity() == null) return;
                    // data.getData() is handed to TaskRewardHelper with the same text the toast
                    // would show; what that helper displays is decided there.
                    TaskRewardHelper.handleTaskResult("task_share",
                            data.getData(), "分享成功");
                // Returning here keeps the fallback toast below from also showing after the reward
                // step.
                return;
                }
                ToastUtils.showShort("分享成功");
            }
        });
    }
}
