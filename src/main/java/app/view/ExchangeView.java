/*
 * Callbacks for the exchange screens that ExchangePresenter drives. Four of them, showLoading,
 * showOrderDetail, showExchangeResult and showRefreshComplete, have defaults that delegate to
 * ExchangeViewKt with this view as the first argument. showRefresh and the order-cancelled,
 * order-deleted and order-confirmed hooks default to doing nothing, so implementers override only
 * what they need.
 */
package app.view;

import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;

import java.util.List;

public interface ExchangeView extends IdActionView {

    void showOrderStatus(OrderStatusEntity data, String orderNo);

    default void showLoading() {
        ExchangeViewKt.showLoading(this);
    }

    void hideLoading();

    void showEmptyView();

    default void showOrderDetail(OrderDetailEntity data) {
        ExchangeViewKt.showOrderDetail(this, data);
    }

    void showRecords(List<ExchangeRecordsEntity.DataDTO> data);

    void showMessage(String message);

    void showOrders(List<ExchangeRecordsEntity.DataDTO> data);

    default void showExchangeResult(ExchangeResultEntity.DataDTO data) {
        ExchangeViewKt.showExchangeResult(this, data);
    }

    default void showRefreshComplete() {
        ExchangeViewKt.showRefreshComplete(this);
    }

    default void showRefresh() {}

    default void onOrderCancelled(long orderId) {}

    default void onOrderDeleted(long orderId) {}

    default void onOrderConfirmed(long orderId) {}
}
