/*
 * Connects GoodsDetailActivity to an inner app.presenter.GoodsDetailPresenter, created and
 * attached to this object in attachView. requestGoodsDetail loads one item by objectId, and the
 * callbacks report failure or hand the DataDTO to the activity.
 */
package app.presenter2;

import app.view.GoodsDetailView;
import com.app.micai.zalbera.entity.GoodsDetailEntity;
import com.app.micai.zalbera.ui.activity.GoodsDetailActivity;

public class GoodsDetailPresenter implements Presenter<GoodsDetailActivity>, GoodsDetailView {

    private GoodsDetailActivity view;
    private app.presenter.GoodsDetailPresenter presenter;

    @Override
    public void attachView(GoodsDetailActivity view) {
        this.view = view;
        presenter = new app.presenter.GoodsDetailPresenter();
        presenter.attachView(this);
    }

    public void requestGoodsDetail(long objectId) {
        presenter.loadDetail(objectId);
    }

    public void showGoodsError() {
        view.onRequestFailed();
    }

    /**
     * The DataDTO reaches showGoodsDetail unchanged.
     */
    public void showGoodsDetailInfo(GoodsDetailEntity.DataDTO database) {
        view.showGoodsDetail(database);
    }
}
