/*
 * Connects SpaceStationActivity to an inner app.presenter.SpaceStationPresenter, created and
 * attached to this object in attachView. requestStations loads stations for a position, and the
 * callbacks report failure or the loaded entity.
 */
package app.presenter2;

import app.view.ISpaceStationView;
import com.app.micai.zalbera.entity.SpaceStationEntity;
import com.app.micai.zalbera.ui.activity.SpaceStationActivity;

public class SpaceStationPresenter implements Presenter<SpaceStationActivity>, ISpaceStationView {

    private SpaceStationActivity view;
    private app.presenter.SpaceStationPresenter presenter;

    @Override
    public void attachView(SpaceStationActivity view) {
        this.view = view;
        presenter = new app.presenter.SpaceStationPresenter();
        presenter.attachView(this);
    }

    /**
     * Takes longitude first, unlike HomePresenter.requestStarIndex, which takes latitude first.
     */
    public void requestStations(double lng, double lat, double alt) {
        presenter.loadSpaceStation(lng, lat, alt);

    }

    public void showLoading() {
        view.onStationsFailed();
    }

    public void showStation(SpaceStationEntity entity) {
        view.onStationsLoaded(entity);
    }


}
