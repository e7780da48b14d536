/*
 * Connects StargazingFragment to a SubmitPresenter, created and attached to this object in
 * attachView. requestSubmit posts a location, a time range and one more string, and both callbacks
 * end in showStargazing.
 */
package app.presenter2;

import app.presenter.SubmitPresenter;
import com.app.micai.zalbera.entity.StargazingEntity;
import com.app.micai.zalbera.ui.fragment.StargazingFragment;

public class StargazingPresenter implements Presenter<StargazingFragment> {

    private StargazingFragment view;
    private SubmitPresenter presenter;

    @Override
    public void attachView(StargazingFragment view) {
        this.view = view;
        presenter = new SubmitPresenter();
        presenter.attachView(this);
    }

    public void requestSubmit(double latitude, double longitude, String startTime, String endTime, String d) {
        presenter.submitForm(latitude, longitude, startTime, endTime, d);
    }

    /**
     * An empty form result is passed to showStargazing as null.
     */
    public void showFormEmpty() {
        view.showStargazing(null);
    }

    public void showForm(StargazingEntity entity) {
        view.showStargazing(entity);
    }

}
