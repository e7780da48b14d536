/*
 * Connects HomeFragment to a StarIndexPresenter, created and attached to this object in
 * attachView. requestStarIndex asks for the star index at a location, and the callbacks end the
 * fragment's refresh either as failed or with the DataBean.
 */
package app.presenter2;

import app.presenter.StarIndexPresenter;
import com.app.micai.zalbera.entity.StarIndexEntity;
import com.app.micai.zalbera.ui.fragment.HomeFragment;

public class HomePresenter implements Presenter<HomeFragment> {

    private HomeFragment view;
    private StarIndexPresenter presenter;

    @Override
    public void attachView(HomeFragment view) {
        this.view = view;
        presenter = new StarIndexPresenter();
        presenter.attachView(this);
    }

    public void requestStarIndex(double lat, double lng, double alt) {
        presenter.loadStarIndex(lat, lng, alt);
    }

    public void showStarIndexError() {
        view.onRefreshFailed();
    }

    public void showStarIndex(StarIndexEntity.DataBean databean) {
        view.onRefreshSucceeded(databean);
    }
}
