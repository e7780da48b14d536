/*
 * Connects PraiseMeActivity to an inner app.presenter.PraiseMePresenter, created and attached to
 * this object in attachView. requestPraiseMe loads the first results and requestPraiseMePage loads
 * a given page. The callbacks refresh the activity, append to it or end its loading.
 */
package app.presenter2;

import app.view.IPraiseMeView;
import com.app.micai.zalbera.entity.PraiseMeEntity;
import com.app.micai.zalbera.ui.activity.PraiseMeActivity;
import com.blankj.utilcode.util.CollectionUtils;

public class PraiseMePresenter implements Presenter<PraiseMeActivity>, IPraiseMeView {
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

    public void showLoading() {
        view.onRefreshFailed();
    }

    public void showPraiseMe(PraiseMeEntity entity) {
        // entity must not be null. When CollectionUtils.isEmpty holds for its data, the view only gets
        // onRefreshSuccess and no entity. Otherwise the whole entity is shown.
        if (CollectionUtils.isEmpty(entity.getData())) {
            view.onRefreshSuccess();
        } else {
            view.showData(entity);
        }

    }

    /**
     * The page number goes to loadPraiseMePage unchanged.
     */
    public void requestPraiseMePage(int page) {
        presenter.loadPraiseMePage(page);
    }

    public void showEmpty() {
        view.onLoadMoreEnd();
    }

    /**
     * Unlike showPraiseMe, this appends with no empty check, so an entity with empty data still
     * reaches appendData.
     */
    public void showMorePraiseMe(PraiseMeEntity entity) {
        view.appendData(entity);
    }
}
