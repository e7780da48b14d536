package app.presenter2;

import com.app.micai.zalbera.entity.PraiseMeEntity;
import com.app.micai.zalbera.ui.activity.PraiseMeActivity;
import c.b.a.c.t;

public class PraiseMePresenter implements Presenter<PraiseMeActivity> {
    private PraiseMeActivity view;
    private app.presenter.PraiseMePresenter presenter;

    @Override
    public void attachView(PraiseMeActivity view) {
        this.view = view;
        presenter = new app.presenter.PraiseMePresenter();
        presenter.attachView(this);
    }

    public void requestPraiseMe() {
        presenter.loadPraiseMe();
    }

    public void showPraiseMeError() {
        view.onRefreshFailed();
    }

    public void showPraiseMe(PraiseMeEntity entity) {
        // entity must not be null. When t.r holds for its data, the view only gets
        // onRefreshSuccess and no entity. Otherwise the whole entity is shown.
        if (t.r(entity.getData())) {
            view.onRefreshSuccess();
        } else {
            view.showData(entity);
        }

    }

    /**
     * The page number is passed through unchanged.
     */
    public void requestMorePraiseMe(int page) {
        presenter.loadPraiseMePage(page);
    }

    public void showEmptyPraiseMe() {
        view.onLoadMoreEnd();
    }

    public void showMorePraiseMe(PraiseMeEntity entity) {
        view.appendData(entity);
    }
}
