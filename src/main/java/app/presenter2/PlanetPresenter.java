/*
 * Passes location and id queries from a PlanetFragment to AstronomyPresenter and routes its
 * replies to the fragment. queryPosition and updatePosition send latitude, longitude and altitude
 * to request star-planet and space-station data. loadMoons, loadRings and loadPlanetDetail request
 * moons of type 0, 1 and 2 for an id. The error callbacks map to onWeatherError, onDataError and
 * onMoonError. attachView must run first.
 */
package app.presenter2;

import app.presenter.AstronomyPresenter;
import com.app.micai.zalbera.entity.MoonEntity;
import com.app.micai.zalbera.entity.SpaceStationEntity;
import com.app.micai.zalbera.entity.StarPlanetEntity;
import com.app.micai.zalbera.ui.fragment.PlanetFragment;

public class PlanetPresenter implements Presenter<PlanetFragment>{

    private PlanetFragment view;
    private AstronomyPresenter planetModel;

    public void hideRefresh() {
        view.onWeatherError();
    }

    /**
     * The three moon callbacks go to different fragment methods: showMoon appends, showMoonDetail
     * loads, and showMoonInfo prepends.
     */
    public void showMoon(MoonEntity data) {
        view.onMoonsAppended(data);
    }

    public void showMoonDetail(MoonEntity data) {
        view.onMoonsLoaded(data);
    }

    @Override
    public void attachView(PlanetFragment view) {
        this.view=view;
        planetModel = new AstronomyPresenter();
        planetModel.setView(this);
    }

    public void queryPosition(double latitude, double longitude, double altitude) {
        planetModel.loadStarPlanet(latitude,longitude,altitude);
    }

    public void showEmpty() {
        // Reports no data by calling the same fragment method as showPlanet with null, so
        // onPlanetData must accept a null entity.
        view.onPlanetData(null);
    }

    public void showPlanet(StarPlanetEntity data) {
        view.onPlanetData(data);
    }

    public void updatePosition(double latitude, double longitude, double altitude) {
        planetModel.loadSpaceStation(latitude,longitude,altitude);
    }

    public void showStation(SpaceStationEntity data) {
        view.onSpaceStationData(data);
    }

    public void loadMoons(long id) {
        planetModel.loadMoonByType0(id);
    }

    public void loadRings(long id) {
        planetModel.loadMoonByType1(id);
    }

    public void showRefresh() {
        view.onDataError();
    }

    public void showMoonInfo(MoonEntity data) {
        view.onMoonsPrepended(data);
    }

    public void hideLoading() {
        view.onMoonError();
    }

    public void loadPlanetDetail(long id) {
        planetModel.loadMoonByType2(id);
    }
}
