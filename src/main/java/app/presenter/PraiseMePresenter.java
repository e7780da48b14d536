/*
 * Loads praise received by the signed-in user for an attached view. Both methods send the
 * UserSession uid with a page number to getPraiseMe. loadPraiseMe always asks for page 1 and
 * reports through showPraiseMe or showLoading, while loadPraiseMePage takes any page and reports
 * through showMorePraiseMe or showEmpty.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IPraiseMeView;

import com.app.micai.zalbera.entity.PraiseMeEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PraiseMePresenter implements Presenter<IPraiseMeView> {

    private IPraiseMeView view;

    @Override
    public void attachView(IPraiseMeView view) {
        this.view = view;
    }

    public void loadPraiseMe(){
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        // Page is hard-coded to 1, so the request matches loadPraiseMePage(1) except for which
        // view methods the callback reaches.
        params.putParam("page", "1");
        ApiServiceFactory.create().getPraiseMe(params.getParams()).enqueue(new Callback<PraiseMeEntity>() {
            @Override
            public void onFailure(Call<PraiseMeEntity> call, Throwable t) {
                view.showLoading();
            }
            @Override
            public void onResponse(Call<PraiseMeEntity> call, Response<PraiseMeEntity> response) {
                PraiseMeEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    // The whole entity is passed on rather than entity.getData(), so the view
                    // unpacks the response itself.
                    view.showPraiseMe(entity);
                } else {
                    view.showLoading();
                }
            }
        });
    }
    /**
     * page is converted with String.valueOf, e.g. 4 becomes "4"; no range check is applied, so 0
     * or negative values are sent as given.
     */
    public void loadPraiseMePage(final int page){
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("page", String.valueOf(page));
        ApiServiceFactory.create().getPraiseMe(params.getParams()).enqueue(new Callback<PraiseMeEntity>() {
            @Override
            public void onFailure(Call<PraiseMeEntity> call, Throwable t) {
                view.showEmpty();
            }
            @Override
            public void onResponse(Call<PraiseMeEntity> call, Response<PraiseMeEntity> response) {
                PraiseMeEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showMorePraiseMe(entity);
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
