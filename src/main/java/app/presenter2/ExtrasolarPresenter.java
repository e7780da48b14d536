/*
 * Connects ExtrasolarFragment to a StarSearchPresenter, built and attached to this object in
 * attachView. Star searches carry text, a name, a page, and an altitude, longitude and latitude.
 * Results go either to showData or to appendData on the fragment.
 */
package app.presenter2;

import app.presenter.StarSearchPresenter;
import com.app.micai.zalbera.entity.ExtrasolarEntity;
import com.app.micai.zalbera.ui.fragment.ExtrasolarFragment;

public class ExtrasolarPresenter implements Presenter<ExtrasolarFragment> {

    private ExtrasolarFragment view;
    private StarSearchPresenter presenter;

    @Override
    public void attachView(ExtrasolarFragment view) {
        this.view = view;
        presenter = new StarSearchPresenter();
        presenter.attachView(this);
    }

    public void requestExtrasolar(String content, String name, int page, double alt, double lng, double lat) {
        presenter.searchStars(content, name, page, alt, lng, lat);
    }

    public void showExtrasolarError() {
        view.onLoadFailed();
    }

    public void showExtrasolar(ExtrasolarEntity.DataDTO dataDTO) {
        view.showData(dataDTO);
    }

    /**
     * Load-more reuses requestExtrasolar with identical arguments, so the caller's page value
     * alone selects the page fetched.
     */
    public void requestMoreExtrasolar(String content, String name, int page, double alt, double lng, double lat) {
        requestExtrasolar(content, name, page, alt, lng, lat);
    }

    public void showEmptyExtrasolar() {
        view.onLoadMoreFinished();
    }

    public void showMoreExtrasolar(ExtrasolarEntity.DataDTO dataDTO) {
        view.appendData(dataDTO);
    }
}
