/*
 * Requests space station data for an observer's location and hands it to an attached view.
 * loadSpaceStation puts latitude, longitude and altitude into the common parameters and sends them
 * asynchronously. The callback passes the whole entity on success or calls showLoading otherwise.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ISpaceStationView;

import com.app.micai.zalbera.entity.SpaceStationEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpaceStationPresenter implements Presenter<ISpaceStationView>{

    private ISpaceStationView view;

    @Override
    public void attachView(ISpaceStationView view) {
        this.view = view;
    }

    public void loadSpaceStation(double lat, double lng, double altitude) {
        CommonParams params = new CommonParams();
        // The three arguments go to setLocation in lat, lng, altitude order; swapping them would
        // send the wrong coordinates without any error.
        params.setLocation(lat, lng, altitude);
        ApiServiceFactory.create().getSpaceStation(params.getParams()).enqueue(new Callback<SpaceStationEntity>() {
            @Override
            public void onFailure(Call<SpaceStationEntity> call, Throwable t) {
                view.showLoading();
            }

            @Override
            public void onResponse(Call<SpaceStationEntity> call, Response<SpaceStationEntity> response) {
                SpaceStationEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showStation(entity);
                } else{
                    view.showLoading();
                }
            }

        });
    }
}
