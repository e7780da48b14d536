/*
 * Serves ConfirmExchangeActivity as a LongActionPresenter backed by two inner presenters, an
 * ExchangePresenter and an OrderDetailPresenter. attachView creates both and attaches this object
 * to each. requestExchange submits the exchange. favorite, unfavorite and delete forward to the
 * activity, while report goes to the order detail presenter.
 */
package app.presenter2;

import app.presenter.ExchangePresenter;
import app.presenter.OrderDetailPresenter;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.ui.activity.ConfirmExchangeActivity;

public class ConfirmExchangePresenter implements LongActionPresenter<ConfirmExchangeActivity> {
    private ExchangePresenter presenter;
    private ConfirmExchangeActivity view;
    private OrderDetailPresenter orderDetailPresenter;

    @Override
    public void attachView(ConfirmExchangeActivity view) {
        this.view = view;
        presenter = new ExchangePresenter();
        presenter.attachView(this);
        // report depends on this second presenter, so report must not be called before attachView.
        orderDetailPresenter = new OrderDetailPresenter();
        orderDetailPresenter.attachView(this);
    }

    /**
     * The recipient fields pass to exchange in the order given.
     */
    public void requestExchange(long objectId, String name, String phone, String areaCode, String address) {
        presenter.exchange(objectId, name, phone, areaCode, address);
    }

    public void showExchangeLoading() {
        view.onExchangeFailed();
    }

    public void showExchangeResult(ExchangeResultEntity.DataDTO database) {
        view.onExchangeResult(database);
    }

    @Override
    public void favorite(long objectId) {
        view.favorite(objectId);
    }

    @Override
    public void unfavorite(long objectId) {
        view.unfavorite(objectId);
    }

    @Override
    public void delete(long objectId) {
        view.delete(objectId);
    }

    @Override
    public void report(long objectId) {
        orderDetailPresenter.checkOrderPayment(objectId);
    }
}
