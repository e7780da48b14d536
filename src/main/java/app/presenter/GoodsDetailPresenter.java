/*
 * Fetches one goods item by id for the session user and passes its data to the attached
 * GoodsDetailView view. The data is shown only when the status is 2xx, the body parses, its code
 * is 0 and data is non-null. Every other outcome, including a network failure, calls
 * showGoodsError.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.GoodsDetailView;
import com.app.micai.zalbera.entity.GoodsDetailEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDetailPresenter implements Presenter<GoodsDetailView> {

    private GoodsDetailView view;

    @Override
    public void attachView(GoodsDetailView view) {
        this.view = view;
    }

    public void loadDetail(long id) {
        CommonParams commonParams = new CommonParams();
        // The long id is sent as its decimal string, so 15 becomes "15".
        commonParams.putParam("id", id + "");
        commonParams.putParam("uid", UserSession.getInstance().getUid());

        ApiServiceFactory.create().getGoodsDetail(commonParams.getParams()).enqueue(new Callback<GoodsDetailEntity>() {
            @Override
            public void onResponse(Call<GoodsDetailEntity> call, Response<GoodsDetailEntity> response) {
                GoodsDetailEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0 && result.getData() != null) {
                    view.showGoodsDetailInfo(result.getData());
                } else {
                    view.showGoodsError();
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailEntity> call, Throwable t) {
                view.showGoodsError();
            }
        });
    }
}
