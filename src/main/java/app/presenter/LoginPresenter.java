/*
 * Drives the sign-in flow. sendVerificationCode asks the server to send a captcha to a mobile
 * number, and login posts that number with the captcha. Results go to the attached view and to
 * long toasts. Within each method, an HTTP error, a null body, a non-zero code and a network error
 * all take the same failure path. setView must come before login, because its callbacks use view.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.entity.VerificationCodeEntity;
import com.blankj.utilcode.util.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements Presenter<app.presenter2.LoginPresenter> {
    private app.presenter2.LoginPresenter view;

    @Override
    public void setView(app.presenter2.LoginPresenter view) {
        this.view = view;
    }

    public void login(String mobile, String captcha) {
        CommonParams params = new CommonParams();
        params.putParam("mobile", mobile);
        params.putParam("captcha", captcha);

        ApiServiceFactory.create()
                .login(params.getParams())
                .enqueue(new Callback<UserEntity>() {
                    @Override
                    public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                        UserEntity entity = response.body();
                        // Login also needs non-null data, because the mission read below comes
                        // from it. Any failed check shows a toast and dismisses the dialog.
                        if (!response.isSuccessful() || entity == null || entity.getCode() != 0 || entity.getData() == null) {
                            ToastUtils.showLong("登录失败");
                            view.dismissDialog();
                            return;
                        }

                        // The view is updated first. The task reward is then handled with the
                        // task_login key, the mission from the user data and a success message.
                        view.showUserInfo(entity);
                        TaskRewardHelper.handleTaskResult("task_login", entity.getData().getMission(), "登录成功");
                    }

                    @Override
                    public void onFailure(Call<UserEntity> call, Throwable t) {
                        ToastUtils.showLong("登录失败");
                        view.dismissDialog();
                    }
                });
    }

    public void sendVerificationCode(String mobile) {
        CommonParams params = new CommonParams();
        params.putParam("mobile", mobile);
        // No view is involved here and only toasts report the outcome, so this method works even
        // before setView.
        ApiServiceFactory.create().sendVerificationCode(params.getParams()).enqueue(new Callback<VerificationCodeEntity>() {
            @Override
            public void onResponse(Call<VerificationCodeEntity> call, Response<VerificationCodeEntity> response) {
                VerificationCodeEntity body = response.body();
                if (!response.isSuccessful()
                        || body == null
                        || body.getCode() != 0) {
                    ToastUtils.showLong("验证码发送失败");
                    return;
                }

                ToastUtils.showLong("验证码发送成功");
            }

            @Override
            public void onFailure(Call<VerificationCodeEntity> call, Throwable t) {
                ToastUtils.showLong("验证码发送失败");
            }
        });
    }
}
