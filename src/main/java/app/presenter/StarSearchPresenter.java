/*
 * Searches extrasolar entries for a location and delivers the result to the attached
 * ExtrasolarPresenter view. The request sends the t and st parameters and a page number under the
 * key "p". Page 1 is treated as a fresh search and other pages as further results, on both success
 * and failure. No uid is sent.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.ExtrasolarPresenter;
import com.app.micai.zalbera.entity.ExtrasolarEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarSearchPresenter implements Presenter<ExtrasolarPresenter> {

    private ExtrasolarPresenter view;

    @Override
    public void attachView(ExtrasolarPresenter view) {
        this.view = view;
    }

    /**
     *
     * @param page 页码
     * @param longitude 经度
     * @param latitute  纬度
     * @param altitude  海拔
     */
    public void searchStars(final String t, String st, final int page, double longitude, double latitute, double altitude) {
        CommonParams params = new CommonParams();
        params.setLocation(longitude, latitute, altitude);//经度、纬度、海拔
        params.putParam("t", t);
        params.putParam("st", st);
        // The page goes out under the key "p" rather than "page", so page 3 is sent as p="3".
        params.putParam("p", page + "");
        ApiServiceFactory.create().getExtrasolar(params.getParams()).enqueue(new Callback<ExtrasolarEntity>() {
            @Override
            public void onResponse(Call<ExtrasolarEntity> call, Response<ExtrasolarEntity> response) {
                ExtrasolarEntity body = response.body();
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    if (page == 1) {
                        view.showExtrasolar(body.getData());
                    } else {
                        view.showMoreExtrasolar(body.getData());
                    }
                } else {
                    // On failure, page 1 calls showExtrasolarError while later pages call
                    // showEmptyExtrasolar. onFailure below repeats the same split.
                    if (page == 1) {
                        view.showExtrasolarError();
                    } else {
                        view.showEmptyExtrasolar();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExtrasolarEntity> call, Throwable t) {
                if (page == 1) {
                    view.showExtrasolarError();
                } else {
                    view.showEmptyExtrasolar();
                }
            }
        });
    }
}
