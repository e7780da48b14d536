/*
 * Static helpers that each take the ExchangeView they act for as their first parameter, so the
 * interface's default methods can hand their work to one shared place. ExchangeView's showLoading,
 * showOrderDetail, showExchangeResult and showRefreshComplete defaults forward to the matching
 * helper here.
 */
package app.view;

import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;

import java.util.List;

public final class ExchangeViewKt {

    public static void showMessage(ExchangeView view, String message) {

    }

    public static void showRecordList(ExchangeView view, List<ExchangeRecordsEntity.DataDTO> data) {

    }

    public static void showNoRecords(ExchangeView view) {

    }

    public static void showOrderList(ExchangeView view, List<ExchangeRecordsEntity.DataDTO> data) {

    }

    /**
     * Target of the ExchangeView.showLoading default.
     */
    public static void showLoading(ExchangeView view) {

    }

    public static void hideLoadingView(ExchangeView view) {

    }

    /**
     * Target of the ExchangeView.showExchangeResult default, which
     * ExchangePresenter.showExchangeResult2 reaches.
     */
    public static void showExchangeResult(ExchangeView view, ExchangeResultEntity.DataDTO data) {

    }

    public static void showOrderStatus(ExchangeView view, OrderStatusEntity data, String orderNo) {

    }

    public static void showRefreshComplete(ExchangeView view) {

    }

    /**
     * Target of the ExchangeView.showOrderDetail default, which ExchangePresenter.showOrderDetail2
     * reaches.
     */
    public static void showOrderDetail(ExchangeView view, OrderDetailEntity data) {

    }
}
