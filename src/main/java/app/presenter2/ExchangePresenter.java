/*
 * Sits between an ExchangeView and two lower-level presenters. attachView stores the view, creates
 * an OrderPresenter and an OrderDetailPresenter, and hands each of them this object so they can
 * call back. Request methods such as exchangeGoods, queryOrder, loadRecords, cancelOrder and
 * report forward to one of those two helpers, while the methods ending in 2 and showNoData pass
 * results straight on to the view. attachView must run before any other method, because every
 * method dereferences a field that it sets.
 */
package app.presenter2;

import app.presenter.OrderDetailPresenter;
import app.presenter.OrderPresenter;
import app.view.ExchangeView;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;

import java.util.List;

public class ExchangePresenter implements LongActionPresenter<ExchangeView> {

    private ExchangeView view;
    /**
     * Handles exchange submission, order status, exchange records and the request behind
     * cancelOrder; a new instance is created on each attachView.
     */
    private OrderPresenter exchangeModel;
    /**
     * Used only by report, which asks it to check payment for the given id.
     */
    private OrderDetailPresenter orderModel;

    public void exchangeGoods(long orderId, String name, String mobile, String address) {
        exchangeModel.submitExchange(orderId, name, mobile, address);
    }

    public void hideLoading2() {
        view.showLoading();
    }

    public void showExchangeResult2(ExchangeResultEntity.DataDTO data) {
        view.showExchangeResult(data);
    }

    @Override
    public void attachView(ExchangeView view) {
        this.view=view;
        // Each attach builds new helpers, and setView(this) lets them call the methods below,
        // which reach the view stored just above.
        exchangeModel=new OrderPresenter();
        exchangeModel.setView(this);
        orderModel=new OrderDetailPresenter();
        orderModel.setView(this);
    }

    @Override
    public void favorite(long id) {
        view.favorite(id);
    }

    @Override
    public void unfavorite(long id) {
        view.unfavorite(id);
    }

    public void queryOrder(long orderId, String orderNo) {
        exchangeModel.loadOrderStatus(orderId,orderNo);
    }

    @Override
    public void delete(long id) {
        view.delete(id);
    }

    @Override
    public void report(long id) {
        // Unlike favorite, unfavorite and delete, which go straight to the view, report sends a
        // request through the order-detail helper.
        orderModel.checkOrderPayment(id);
    }

    public void showMessage2(String message) {
        view.showMessage(message);
    }

    /**
     * The second argument is handed to the view as its orderNo parameter.
     */
    public void showOrderStatus2(OrderStatusEntity data, String success) {
        view.showOrderStatus(data,success);
    }

    public void loadRecords(int userId) {
        exchangeModel.loadExchangeRecords(userId);
    }

    public void showLoading2() {
        view.hideLoading();
    }

    public void showRecords2(List<ExchangeRecordsEntity.DataDTO> data) {
        view.showRecords(data);
    }

    public void showNoData() {
        view.showEmptyView();
    }

    public void showOrders2(List<ExchangeRecordsEntity.DataDTO> data) {
        view.showOrders(data);
    }

    /**
     * Only forwards the id to the exchange helper's loadOrderDetail.
     */
    public void cancelOrder(long orderId) {
        exchangeModel.loadOrderDetail(orderId);
    }

    public void showRefreshComplete2() {
        view.showRefreshComplete();
    }

    public void showOrderDetail2(OrderDetailEntity data) {
        view.showOrderDetail(data);
    }
}
