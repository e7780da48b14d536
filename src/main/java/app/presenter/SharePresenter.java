package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;

import c.b.a.c.a_2;

import com.app.micai.zalbera.entity.SignInEntity;
import com.blankj.utilcode.util.ToastUtils;

/**
 * No view is attached. Results reach the user only through toasts or TaskRewardHelper.
 */
public class SharePresenter {

    public SharePresenter() {
    }

    public void reportShare() {
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().reportShare(params.getParams()).v(new l.f_2<SignInEntity>() {
            @Override
            public void a(l.d_2<SignInEntity> call, Throwable t) {
                ToastUtils.V("分享成功");
            }

            @Override
            public void b(l.d_2<SignInEntity> call, l.t<SignInEntity> response) {
                SignInEntity data = response.a();
                // The success toast is also shown on network failure and on a rejected response.
                // When a_2.P() is null the reward step is skipped and no toast appears.
                if (response.g() && data != null && data.getCode() == 0
                        && data.getData() != null) {
                    if (a_2.P() == null) return;
                    TaskRewardHelper.handleTaskResult("task_share",
                            data.getData(), "分享成功");
                return;
                }
                ToastUtils.V("分享成功");
            }
        });
    }
}
