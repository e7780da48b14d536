/*
 * Loads one page of the session user's gold-coin log, filtered by type, and sends it to the
 * attached GoldCoinView view. On both success and failure, page 1 and later pages go to different
 * view methods; for failures that split lives in dispatchResult. A non-2xx status, a null body, a
 * nonzero code or a network failure each count as failure.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.GoldCoinView;
import com.app.micai.zalbera.entity.GoldCoinEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldCoinPresenter implements Presenter<GoldCoinView> {

    private GoldCoinView view;

    @Override
    public void attachView(GoldCoinView view) {
        this.view = view;
    }

    /**
     * @param type 金币类型
     * @param page 页码
     */
    public void loadGoldCoins(String type, int page) {
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("type", type);
        params.putParam("page", page + "");

        ApiServiceFactory.create().getMissLog(params.getParams()).enqueue(new Callback<GoldCoinEntity>() {
            @Override
            public void onResponse(Call<GoldCoinEntity> call, Response<GoldCoinEntity> response) {
                GoldCoinEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0) {
                    // Only a page of exactly 1 counts as a first load. Page 0 or a negative page
                    // takes the later-page branch, so page 0 calls showMoreGoldCoins.
                    if (page == 1) {
                        view.showGoldCoins(result.getData());
                    } else {
                        view.showMoreGoldCoins(result.getData());
                    }
                } else {
                    dispatchResult(page);
                }
            }

            @Override
            public void onFailure(Call<GoldCoinEntity> call, Throwable t) {
                dispatchResult(page);
            }
        });
    }

    /**
     * 分发处理结果
     */
    private void dispatchResult(int page) {
        // Page 1 calls showGoldCoinError, and every other page, such as 3, calls showPointsError.
        if (page == 1) {
            view.showGoldCoinError();
        } else {
            view.showPointsError();
        }
    }

}
