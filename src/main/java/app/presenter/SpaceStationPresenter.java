package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ISpaceStationView;

import com.app.micai.zalbera.entity.SpaceStationEntity;

public class SpaceStationPresenter implements Presenter<ISpaceStationView>{

    private ISpaceStationView view;

    @Override
    public void attachView(ISpaceStationView view) {
        this.view = view;
    }

    /**
     * Coordinates go through setLocation instead of putParam, so CommonParams decides their
     * parameter names. Every failure goes to showLoading.
     */
    public void loadSpaceStation(double lat, double lng, double altitude) {
        CommonParams params = new CommonParams();
        params.setLocation(lat, lng, altitude);
        ApiServiceFactory.create().getSpaceStation(params.getParams()).v(new l.f_2<SpaceStationEntity>() {
            @Override
            public void a(l.d_2<SpaceStationEntity> call, Throwable t) {
                view.showLoading();
            }

            @Override
            public void b(l.d_2<SpaceStationEntity> call, l.t<SpaceStationEntity> response) {
                SpaceStationEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    view.showStation(entity);
                } else{
                    view.showLoading();
                }
            }

        });
    }
}
