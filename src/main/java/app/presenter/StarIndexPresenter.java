/*
 * Requests the home star index for a location and, on success, both shows the data in the attached
 * HomePresenter view and saves it through HomeCache. The request carries no uid, only the
 * longitude, latitude and altitude set by setLocation. Any other outcome, including a network
 * failure, calls showStarIndexError.
 */
package app.presenter;

import app.zalbera.data.HomeCache;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.HomePresenter;
import com.app.micai.zalbera.entity.StarIndexEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarIndexPresenter implements Presenter<HomePresenter> {

    private HomePresenter view;

    @Override
    public void attachView(HomePresenter view) {
        this.view = view;
    }

    public void loadStarIndex(double longitude, double latitute, double altitude) {
        CommonParams params = new CommonParams();
        //经度、纬度、海拔
        params.setLocation(longitude, latitute, altitude);
        ApiServiceFactory.create().getStarIndex(params.getParams()).enqueue(new Callback<StarIndexEntity>() {
            @Override
            public void onResponse(Call<StarIndexEntity> call, Response<StarIndexEntity> response) {
                StarIndexEntity starResult = response.body();
                if (response.isSuccessful() && starResult != null && starResult.getCode() == 0) {
                    StarIndexEntity.DataBean data = starResult.getData();
                    view.showStarIndex(data);
                    // The cache is written after the view update and only on a code-0 reply. The
                    // data is saved even when it is null, because nothing checks it.
                    HomeCache.getInstance().saveHomeData(data);
                } else {
                    view.showStarIndexError();
                }
            }

            @Override
            public void onFailure(Call<StarIndexEntity> call, Throwable t) {
                view.showStarIndexError();
            }
        });
    }
}
