/*
 * Loads another user's profile and shows it on the attached view, dismissing the dialog on any
 * failure.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import com.app.micai.zalbera.entity.OtherUserEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherUserPresenter implements Presenter<app.presenter2.OtherUserPresenter> {
    private app.presenter2.OtherUserPresenter view;

    @Override
    public void setView(app.presenter2.OtherUserPresenter view) {
        this.view = view;
    }

    public void loadOtherUser(int fuid) {
        CommonParams commonParams = new CommonParams();
        // The profile owner's id goes under uid. The session user's id is added as fuid only when
        // logged in, so an anonymous viewer sends a single id.
        commonParams.putParam("uid", fuid + "");
        if (UserSession.getInstance().isLoggedIn()) {
            commonParams.putParam("fuid", UserSession.getInstance().getUid());
        }
        ApiServiceFactory.create()
                .getOtherUser(commonParams.getParams())
                .enqueue(new Callback<OtherUserEntity>() {
                    @Override
                    public void onResponse(Call<OtherUserEntity> call, Response<OtherUserEntity> response) {
                        OtherUserEntity entity = response.body();
                        // Data must be non-null as well as code 0 before showUserInfo is called
                        // with it.
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0
                                || entity.getData() == null) {
                            view.dismissDialog();
                            return;
                        }

                        // 更新其他用户资料
                        view.showUserInfo(entity.getData());

                    }

                    @Override
                    public void onFailure(Call<OtherUserEntity> call, Throwable t) {
                        view.dismissDialog();
                    }
                });
    }
}
