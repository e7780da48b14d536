/*
 * Connects ExchangeCenterActivity to a GoodsPresenter that attachView creates and attaches this
 * object to. requestExchangeGoods loads goods by index, and the callbacks hand either the points
 * list or the whole DataDTO to the activity.
 */
package app.presenter2;

import app.presenter.GoodsPresenter;
import com.app.micai.zalbera.entity.GoodsEntity;
import com.app.micai.zalbera.ui.activity.ExchangeCenterActivity;

import java.util.List;

public class ExchangeCenterPresenter implements Presenter<ExchangeCenterActivity> {

    private ExchangeCenterActivity view;
    private GoodsPresenter presenter;

    @Override
    public void attachView(ExchangeCenterActivity view) {
        this.view = view;
        presenter = new GoodsPresenter();
        presenter.attachView(this);
    }

    public void requestExchangeGoods(int index) {
        presenter.loadGoods(index);
    }


    public void showExchangeError() {
        view.showError();
    }

    public void showPointsList(List<GoodsEntity.DataDTO.PointsListDTO> entity) {
        view.showGoods(entity);
    }

    /**
     * The loading callback is answered with finishLoadMore on the activity.
     */
    public void showLoading() {
        view.finishLoadMore();
    }

    public void showGoodsDetail(GoodsEntity.DataDTO dataDTO) {
        view.showExchangeData(dataDTO);
    }
}
