/*
 * Fetches astronomy data for a location or a time and passes each result to the attached
 * PlanetPresenter view. Every load method builds a CommonParams and enqueues an asynchronous call
 * through ApiServiceFactory. A non-2xx status, a missing body or a body code other than 0 goes to
 * a fallback view method instead of the success one. setView must be called before any load, since
 * the callbacks dereference view. The three moon loads share one endpoint and differ only in the
 * type parameter, the busy flag they check and the view methods they call.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.PlanetPresenter;
import com.app.micai.zalbera.entity.MoonEntity;
import com.app.micai.zalbera.entity.SpaceStationEntity;
import com.app.micai.zalbera.entity.StarPlanetEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AstronomyPresenter implements Presenter<PlanetPresenter> {
    /**
     * Values sent as the moon request's type parameter. Types 0 and 2 share the requesting flag,
     * while type 1 has its own flag.
     */
    public static final String TYPE_ZERO = "0";
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    private PlanetPresenter view;
    /**
     * Set just before a type-1 moon call is enqueued and cleared in both of its callbacks, so a
     * second loadMoonByType1 before the reply returns without sending a request.
     */
    private boolean requestingType1; // 防抖加载
    /**
     * Guards both the type-0 and the type-2 moon loads. While either is in flight, a call to
     * either method returns at once: loadMoonByType2 issued right after loadMoonByType0 sends
     * nothing.
     */
    private boolean requesting; // 防抖加载

    @Override
    public void setView(PlanetPresenter view) {
        this.view = view;
    }

    /**
     * The coordinates go in through setLocation. Only a successful response with a body and code 0
     * reaches showPlanet; every other outcome, network failure included, shows the empty state.
     */
    public void loadStarPlanet(double lon, double lat, double altitude) {
        CommonParams params = new CommonParams();
        params.setLocation(lon, lat, altitude);
        ApiServiceFactory.create()
                .getStarPlanet(params.getParams())
                .enqueue(new Callback<StarPlanetEntity>() {

                    @Override
                    public void onResponse(Call<StarPlanetEntity> call, Response<StarPlanetEntity> response) {
                        StarPlanetEntity body = response.body();
                        if (!response.isSuccessful() || body == null || body.getCode() != 0) {
                            view.showEmpty();
                            return;
                        }

                        // 更新UI
                        view.showPlanet(body);
                    }

                    @Override
                    public void onFailure(Call<StarPlanetEntity> call, Throwable t) {
                        view.showEmpty();
                    }
                });
    }

    // 空间站
    public void loadSpaceStation(double lon, double lat, double altitude) {
        // Unlike loadStarPlanet, this has no fallback. Errors and network failures leave the view
        // untouched, so the station area keeps whatever it showed last.
        CommonParams params = new CommonParams();
        params.setLocation(lon, lat, altitude);
        ApiServiceFactory.create()
                .getSpaceStation(params.getParams())
                .enqueue(new Callback<SpaceStationEntity>() {

                    @Override
                    public void onResponse(Call<SpaceStationEntity> call,
                            Response<SpaceStationEntity> response
                    ) {
                        SpaceStationEntity body = response.body();
                        if (!response.isSuccessful() || body == null || body.getCode() != 0) {
                            // 失败时不处理
                            return;
                        }
                        view.showStation(body);
                    }

                    @Override
                    public void onFailure(Call<SpaceStationEntity> call, Throwable t) {
                        // 静默处理
                    }
                });
    }

    // 月相
    public void loadMoonByType0(long time) {
        // Returns without any view call while a type-0 or type-2 request is pending, so a caller
        // waiting on hideLoading gets no signal for this attempt.
        if (requesting) return;
        CommonParams params = new CommonParams();
        params.putParam("time", String.valueOf(time));
        params.putParam("type", TYPE_ZERO);
        // Set only after the params are built and just before enqueue. Both callbacks clear it as
        // their first step, so an exception thrown later by the view cannot leave the guard stuck.
        requesting = true;
        ApiServiceFactory.create()
                .getMoons(params.getParams())
                .enqueue(new Callback<MoonEntity>() {

                    @Override
                    public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                        requesting = false;
                        MoonEntity body = response.body();
                        // Any failure only hides loading; a success goes to showMoonDetail.
                        if (!response.isSuccessful() || body == null || body.getCode() != 0) {
                            view.hideLoading();
                            return;
                        }
                        view.showMoonDetail(body);
                    }

                    @Override
                    public void onFailure(Call<MoonEntity> call, Throwable t) {
                        requesting = false;
                        view.hideLoading();
                    }
                });
    }

    public void loadMoonByType1(long time) {
        if (requestingType1) return;
        CommonParams params = new CommonParams();
        params.putParam("time", String.valueOf(time));
        params.putParam("type", TYPE_ONE);
        requestingType1 = true;

        ApiServiceFactory.create()
                .getMoons(params.getParams())
                .enqueue(new Callback<MoonEntity>() {

                    @Override
                    public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                        requestingType1 = false;
                        MoonEntity body = response.body();
                        // On type-1 errors and network failures the view is asked to show its
                        // refresh state, rather than hide a loader.
                        if (!response.isSuccessful() || body == null || body.getCode() != 0) {
                            view.showRefresh();
                            return;
                        }
                        view.showMoonInfo(body);
                    }

                    @Override
                    public void onFailure(Call<MoonEntity> call, Throwable t) {
                        requestingType1 = false;
                        view.showRefresh();
                    }
                });
    }

    public void loadMoonByType2(long time) {
        // Checks the same flag as loadMoonByType0, so these two requests never overlap.
        if (requesting) return;
        CommonParams params = new CommonParams();
        params.putParam("time", String.valueOf(time));
        params.putParam("type", TYPE_TWO);
        requesting = true;

        ApiServiceFactory.create()
                .getMoons(params.getParams())
                .enqueue(new Callback<MoonEntity>() {

                    @Override
                    public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                        requesting = false;
                        MoonEntity body = response.body();
                        if (!response.isSuccessful() || body == null || body.getCode() != 0) {
                            // Failures end with hideRefresh and successes with showMoon.
                            view.hideRefresh();
                            return;
                        }
                        view.showMoon(body);
                    }

                    @Override
                    public void onFailure(Call<MoonEntity> call, Throwable t) {
                        requesting = false;
                        view.hideRefresh();
                    }
                });
    }
}
