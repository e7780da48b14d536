/*
 * Connects a CheckVersionView to an inner app.presenter.CheckVersionPresenter, built and attached
 * to this object in attachView. requestCheckVersion triggers loadCheckVersion, and the callbacks
 * forward to the view.
 */
package app.presenter2;

import app.view.CheckVersionView;
import app.view.ICheckVersionView;
import com.app.micai.zalbera.entity.CheckVersionEntity;

public class CheckVersionPresenter implements Presenter<CheckVersionView>, ICheckVersionView {

    private CheckVersionView view;
    private app.presenter.CheckVersionPresenter presenter;

    @Override
    public void attachView(CheckVersionView view) {
        this.view = view;
        presenter = new app.presenter.CheckVersionPresenter();
        presenter.attachView(this);
    }

    public void requestCheckVersion() {
        presenter.loadCheckVersion();
    }

    /**
     * The loading callback is answered with the view's showNoUpdate.
     */
    public void showLoading() {
        view.showNoUpdate();
    }

    public void showVersion(CheckVersionEntity entity) {
        view.showVersion(entity);
    }
}
