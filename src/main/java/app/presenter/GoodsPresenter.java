/*
 * Loads a page of goods for the session user and sends it to the attached ExchangeCenterPresenter
 * view. Page 1 passes the whole data object to showGoodsDetail, while later pages pass only its
 * points list to showPointsList. Failures are split by page in the same way through
 * dispatchResult.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.ExchangeCenterPresenter;
import com.app.micai.zalbera.entity.GoodsEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPresenter implements Presenter<ExchangeCenterPresenter> {

    private ExchangeCenterPresenter view;

    @Override
    public void attachView(ExchangeCenterPresenter view) {
        this.view = view;
    }

    public void loadGoods(int page) {
        CommonParams params = new CommonParams();
        params.putParam("page", "" + page);
        params.putParam("uid", UserSession.getInstance().getUid());

        ApiServiceFactory.create().getGoodsList(params.getParams()).enqueue(new Callback<GoodsEntity>() {
            @Override
            public void onResponse(Call<GoodsEntity> call, Response<GoodsEntity> response) {
                GoodsEntity result = response.body();
                // data is null-checked here because the later-page branch calls getPointsList on
                // it.
                if (response.isSuccessful() && result != null && result.getCode() == 0 && result.getData() != null) {
                    //商品展示
                    if (page == 1) {
                        view.showGoodsDetail(result.getData());
                    } else {//积分记录
                        view.showPointsList(result.getData().getPointsList());
                    }

                } else {
                    dispatchResult(page);
                }
            }

            @Override
            public void onFailure(Call<GoodsEntity> call, Throwable t) {
                dispatchResult(page);
            }
        });
    }

    /**
     * 分发处理结果
     */
    private void dispatchResult(int page) {
        // Page 1 calls showExchangeError, and any other page value, including 0, calls
        // showLoading.
        if (page == 1) {
            view.showExchangeError();
        } else {
            view.showLoading();
        }
    }
}
