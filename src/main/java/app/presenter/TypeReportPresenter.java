/*
 * Sends a type id with the session uid to the deleteMessage endpoint and does nothing with the
 * outcome.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import com.app.micai.zalbera.entity.ResultEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TypeReportPresenter implements Presenter<app.presenter2.MessagePresenter> {
    private app.presenter2.MessagePresenter view;

    @Override
    public void setView(app.presenter2.MessagePresenter view) {
        this.view = view;
    }

    /**
     * The uid is read from the session when the call is made. Both callbacks are empty, so the
     * view set above is never called and the caller learns nothing of the result.
     */
    public void submitType(int typeId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("typeId", String.valueOf(typeId));
        ApiServiceFactory.create()
                .deleteMessage(commonParams.getParams())
                .enqueue(new Callback<ResultEntity>() {

                    @Override
                    public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response
                    ) {
                        // 无UI更新
                    }

                    @Override
                    public void onFailure(Call<ResultEntity> call, Throwable t) {
                        // 无UI更新
                    }
                });
    }
}
