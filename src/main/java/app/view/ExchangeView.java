package app.view;

import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;

import java.util.List;

/**
 * Inherits favorite, unfavorite and delete by long id from IdActionView; ExchangePresenter
 * forwards those three directly.
 */
public interface ExchangeView extends IdActionView {

    void showOrderStatus(OrderStatusEntity data, String orderNo);

    void showLoading();

    void hideLoading();

    void showEmptyView();

    void showOrderDetail(OrderDetailEntity data);

    /**
     * showRecords and showOrders take the same list type, so the caller decides which one applies.
     */
    void showRecords(List<ExchangeRecordsEntity.DataDTO> data);

    void showMessage(String message);

    void showOrders(List<ExchangeRecordsEntity.DataDTO> data);

    void showExchangeResult(ExchangeResultEntity.DataDTO data);

    void showRefreshComplete();
}
